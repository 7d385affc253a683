/*
 * Callback for a file-producing task: start, success with the output file, or failure.
 */
package com.lanrovio.baselib.lisenter;

import java.io.File;

public interface OnLubanLisenter {
    public void start();

    public void success(File afterFile);

    public void fail();
}
