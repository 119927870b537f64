/*
 * Static helpers that share no state. Each turns its input (text, a view on screen, or a video
 * address) into a Bitmap or a saved file, and works on the calling thread.
 */
package com.britevan.videocommon.utlis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.view.View;

import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.QrCodeUtils;
import com.britevan.util.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Local pictures: QR codes made from text, views saved as pictures, a network video's first frame.
 */
public class PictureLocalUtil {

    /**
     * A width x height px QR code of the content; null when it can't be encoded.
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        return QrCodeUtils.createQrCode(content, width, height, null);
    }

    /**
     * The first frame of a video on the network; null when it can't be read. Call it off the
     * main thread.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The header map selects the network form of setDataSource. A bad or unreachable
            // address throws a RuntimeException, which becomes null.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release runs on every path, including the null return. Its own exceptions are
                // swallowed so they cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Draws the view as it is shown into a JPEG in the folder (made if missing), named by the
     * time, tells the media scanner and says whether it was saved.
     */
    public static void saveViewBitmapFile(View view, String dirPath) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(dirPath);
        // The result of mkdirs is not checked. If the folder can't be made, opening the file
        // throws, and the IOException branch shows the failure toast.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. Try-with-resources closes the stream before
            // the file is scanned below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("保存失败");
            return;
        }
        // Runs only after a successful write, so the file is indexed once it is complete. Null
        // MIME types and a null callback leave the type to the scanner and ask for no report.
        MediaScannerConnection.scanFile(ApplicationUtil.getApplication(), new String[]{file.getAbsolutePath()}, null, null);
        ToastUtil.show("图片已保存至" + file.getParent());
    }
}
