// Stand-in for zxinglibrary's ZxingConfig (com.yzq.zxinglibrary.bean): the scan options, handed over as an extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /**
     * Beep, shake, bar codes and full-screen scan start off here but on in the library, and this
     * stub has no getters.
     */
    private boolean playBeep, shake, decodeBarCode, fullScreenScan, showbottomLayout = true;
    private int reactColor, frameLineColor, scanLineColor;

    public void setPlayBeep(boolean playBeep) { this.playBeep = playBeep; }
    public void setShake(boolean shake) { this.shake = shake; }
    public void setDecodeBarCode(boolean decodeBarCode) { this.decodeBarCode = decodeBarCode; }
    public void setReactColor(int reactColor) { this.reactColor = reactColor; }
    public void setFrameLineColor(int frameLineColor) { this.frameLineColor = frameLineColor; }
    public void setScanLineColor(int scanLineColor) { this.scanLineColor = scanLineColor; }
    public void setFullScreenScan(boolean fullScreenScan) { this.fullScreenScan = fullScreenScan; }
    public void setShowbottomLayout(boolean showbottomLayout) { this.showbottomLayout = showbottomLayout; }
}
