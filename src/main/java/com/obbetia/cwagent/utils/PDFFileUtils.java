/*
 * Downloads a PDF over HTTP into external storage, opens files in an external viewer and counts
 * pages with PdfRenderer. getInstance builds a new object on every call and overwrites the static
 * context that openPDF uses, so the most recent call's context is the one in effect. downFile
 * reports its outcome only through an EventBusTag posted on the default EventBus. pdfPages and
 * getPdfBitmap share the mPageCount field.
 */
package com.obbetia.cwagent.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class PDFFileUtils {
    private static Context mContext;
    private static PDFFileUtils pdfFileUtils;
    private int mPageCount;
    private Bitmap mBitmap;

    /**
     * Not a cached singleton: each call replaces both static fields with a new instance and the
     * given context.
     */
    public static PDFFileUtils getInstance(Context context) {
        pdfFileUtils = new PDFFileUtils();
        mContext = context;
        return pdfFileUtils;
    }

    /**
     * Performs blocking network and file I/O, so it must run off the main thread; Android rejects
     * network calls on that thread. The ".pdf" suffix is appended to filename.
     */
    public void downFile(String urlpath, String filename) {
        InputStream is = null;
        HttpURLConnection conn = null;
        EventBusTag eventBusTag = new EventBusTag();
        String filePath="";
        try {
            // The token stored under "user_token" is sent as the accessToken request header.
            String p = BaseApplication.getACache().getAsString("user_token");
            URL urlapk = new URL(urlpath); //new一个URL对象
            conn = (HttpURLConnection) urlapk.openConnection();//打开链接
            conn.setRequestMethod("GET");//设置请求方式为"GET"
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", p);
            conn.setUseCaches(false);
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);
            conn.connect();

            if (conn.getResponseCode() == 200) { //判断请求码是否是200，否则执行失败
                is = conn.getInputStream();//读取流
                // The body is read one byte per call, and the whole file is held in memory before
                // anything is written to disk.
                byte[] b = new byte[1];
                int len;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                BufferedOutputStream bis = new BufferedOutputStream(bos);
                while ((len = is.read(b)) > 0) {
                    bis.write(b);
                }
                // Closing the buffered stream flushes it into bos; without this, bos.toByteArray()
                // could miss the last buffered bytes.
                bis.close(); //关闭一个流
                String path = Environment.getExternalStorageDirectory() + "/示例文件/";//指定目录
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // For example, filename "report" gives path + "report.pdf". FileOutputStream
                // truncates an existing file of that name.
                filePath = path + filename + ".pdf";
                File apkFile = new File(filePath);//指定文件名及路径
                FileOutputStream fos = new FileOutputStream(apkFile); //new一个输出流，向指定的文件中写数据
                try {
                    fos.write(bos.toByteArray());
                } finally {
                    fos.close(); //关闭输出流
                }
                conn.disconnect();//断开连接
                Log.d("下载完成", "下载完成");
                eventBusTag.PDF_DOWNLOAD_RESULT="true";
                eventBusTag.PDF_PATH=filePath;
            } else {
                eventBusTag.PDF_DOWNLOAD_RESULT="error";
                Log.d("下载失败", "下载失败---"+conn.getResponseCode());
            }
        } catch (Exception e) {
            eventBusTag.PDF_DOWNLOAD_RESULT="error";
            Log.d("下载失败", String.valueOf(e.getMessage()));
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Posted on the calling thread in every case, after the stream and connection are
        // released: "true" with PDF_PATH on success, "error" otherwise.
        EventBus.getDefault().post(eventBusTag);
    }

    //打开PDF文件
    public void openPDF(File file) {
        // Does nothing when the file is missing. If no installed app handles the intent, a toast
        // is shown instead.
        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                mContext.startActivity(pdfIntent);
            } catch (Exception e) {
                ToastUtils.showToast("没有找到打开该文件的应用");
            }

        }

    }

    public int pdfPages(File file) {
        try {
            // For a missing file nothing is read, so the method returns whatever mPageCount held
            // from an earlier call on this instance, which is 0 for a new instance.
            if (file.exists()) {
                ParcelFileDescriptor fd = null;
                fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = new PdfRenderer(fd);
                mPageCount = pdfRenderer.getPageCount();
                // The renderer owns fd once constructed, so closing the renderer also closes the
                // descriptor.
                pdfRenderer.close();
            }
        } catch (IOException e) {
            mPageCount = 0;
        }
        return mPageCount;
    }

    //获取pdfBitmap
    public Bitmap getPdfBitmap(File file) {
        try {
            if (file.exists()) {
                ParcelFileDescriptor fd = null;
                fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = new PdfRenderer(fd);
                mPageCount = pdfRenderer.getPageCount();
                // openPage(0) throws IllegalArgumentException for a document with no pages, and
                // the IOException handler does not catch it.
                PdfRenderer.Page page = pdfRenderer.openPage(0);
                page.close();
                pdfRenderer.close();
            }

        } catch (IOException e) {
            mPageCount = 0;
        }

        return mBitmap;
    }
}
