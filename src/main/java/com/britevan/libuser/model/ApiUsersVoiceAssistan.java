package com.britevan.libuser.model;

/**
 * 语音房主持助理
 */
public class ApiUsersVoiceAssistan {
}
