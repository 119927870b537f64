/*
 * Builds storage directory strings once, when the class loads. Media paths sit under the system
 * DCIM folder and private data under the app's files directory, each inside a shared klc folder.
 * Because INNER_PATH reads BaseApplication.getInstance() during static initialisation, the class
 * must not load before that instance exists.
 */
package com.britevan.base.config;

import android.os.Environment;

import com.britevan.base.activty.BaseApplication;

/**
 * 配置 文件目录常量
 */

public class FilePathConstants {

    /**
     * 外部存储根目录
     */
    public static final String DCIM_PATH_SYSTEM_6 = Environment.getExternalStorageDirectory().getAbsolutePath();
    //系统DCIM目录
    public static final String DCIM_PATH          = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    //内部路径
    public static final String INNER_PATH = BaseApplication.getInstance().getFilesDir().getAbsolutePath();
    /**
     * Folder name shared by every path below, so changing it moves all of them together.
     */
    private static final String DIR_NAME   = "klc";

    //1.系统DCIM路径
    public static final String VOICE_PATH = DCIM_PATH + "/" + DIR_NAME + "/voice/";  //语音 DCIM/klc/voice/
    public static final String MUSIC_PATH = DCIM_PATH + "/" + DIR_NAME + "/music/";  //音乐  DCIM/klc/music/
    public static final String CAMERA_IMAGE_PATH = DCIM_PATH+"/"+DIR_NAME+"/camera/"; //原图   DCIM/klc/camera/
    /**
     * Resolves to the same string as CAMERA_IMAGE_PATH.
     */
    public static final String CAMERA_IMAGE_PATH_SYSTEM_6 = DCIM_PATH+"/"+DIR_NAME+"/camera/"; //原图   DCIM/klc/camera/

   //2.内部路径
   public static final String GIF_PATH = INNER_PATH + "/"+DIR_NAME+"/gif/";
   /**
    * Resolves to files/klc/air/ inside app-private storage.
    */
   public static final String AIR_PATH = INNER_PATH + "/"+DIR_NAME+"/air/";
   public static final String AVATAR_PATH = INNER_PATH + "/"+DIR_NAME+"/avatar/"; //头像 files/klc/avatar/

   //3.图片路径
   public static final String PIC_PATH = DCIM_PATH + "/"+DIR_NAME+"/pic/"; //图片 DCIM/klc/pic/

}
