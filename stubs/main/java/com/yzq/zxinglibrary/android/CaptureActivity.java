// Stand-in for zxinglibrary's CaptureActivity (com.yzq.zxinglibrary.android): no camera; the code's text is typed and returned under "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    /**
     * No extra is read, so a passed ZxingConfig changes nothing here, unlike zxinglibrary.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("输入二维码内容");
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", input.getText().toString()));
            finish();
        });
        layout.addView(input);
        layout.addView(done);
        setContentView(layout);
    }
}
