/*
 * Runnable that, when a status read through its owner is nonzero, builds an empty clip and passes
 * it back through the owner's access method; a zero status ends the run without any call.
 */
package io.openinstall.b;

import android.content.ClipData;
import android.os.Build;

class c implements Runnable {
    final a_2 a;

    c(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void run() {
        // 状态码不为0时，将空的ClipData交给a处理（API 16及以上为HTML类型）
        if (a.b().c() == 0) {
            return;
        }
        ClipData clipData;
        if (Build.VERSION.SDK_INT >= 16) {
            clipData = ClipData.newHtmlText(null, null, null);
        } else {
            clipData = ClipData.newPlainText(null, null);
        }
        a_2.access$12600(a, clipData);
    }
}
