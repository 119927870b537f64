// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served): asked before each call to the photo taker
// whether its permissions allow it.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
