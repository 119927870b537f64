/*
 * Creates a single process-wide instance on first use, using double-checked locking. The volatile
 * field lets other threads see the object only once it is fully built.
 */
package com.zenrelix.live.cloud;

/**
 * The second CDN player, for the backup line; it works as PlayerHolder does.
 */
public class BackupPlayerHolder extends PlayerHolder {

    public volatile static BackupPlayerHolder instance;

    public static BackupPlayerHolder getInstance() {
        if (instance == null) {
            synchronized (BackupPlayerHolder.class) {
                if (instance == null) {
                    instance = new BackupPlayerHolder();
                }
            }
        }
        return instance;
    }
}
