/*
 * Runs a scene renderer as a lock screen. onSurfaceCreated loads the lock-archive settings into
 * the inherited mSettingItem, falls back to defaults when none are stored, and only then calls the
 * base class's surface setup. handLock later reads mSettingItem.mSceneId to switch to a lock scene
 * stored in the app's private files directory, but only when that file exists. onCommand passes
 * every command to the base class first, then broadcasts a close request carrying the floating
 * flag for an unlock command or for command 600.
 */
package com.melvinia.lockscreen;

import android.content.Context;
import android.content.Intent;

import com.melvinia.core.SceneConfig;
import com.melvinia.util.Logger;
import com.melvinia.util.SettingsStore;
import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianActivity;
import com.xw.datadroid.XWApplication;
import com.xw.render.SceneRenderer;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LockScreenRenderer extends SceneRenderer {
    /**
     * All log lines use the fixed tag "zqy", so this class name is put in front of each message
     * instead.
     */
    private static final String LOG_TAG = LockScreenRenderer.class.getSimpleName();
    /**
     * Kept for the files directory, the package name and for sending broadcasts.
     */
    private Context context;
    private boolean floating = true;
    /**
     * floating is only stored here. It is sent back as the "isFolat" extra of every close
     * broadcast.
     */
    public LockScreenRenderer(Context context, boolean floating, boolean useExternal, SceneConfig sceneConfig) {
        super(context, useExternal, sceneConfig);
        this.context = context;
        this.floating = floating;
    }

    @Override
    public void handLock() {
        super.handLock();
        // Absolute path of the lock scene file in the app's private files directory, that is
        // getFilesDir() + "/" + WenxiaoqianActivity.LOCK_SCENE_FILE.
        String lockPath = context.getFilesDir().getAbsolutePath() + File.separator + WenxiaoqianActivity.LOCK_SCENE_FILE;
        // Only logs the directory's entry names; nothing in this loop chooses the file.
        for(String str:context.getFilesDir().list())
        {
            Logger.e("zqy", LOG_TAG+"->str:"+str);
        }
        Logger.e("zqy", LOG_TAG+"->lockPath:"+lockPath);
        File file = new File(lockPath);
        if (file != null && file.exists()) {
            // mSceneId comes from the settings loaded in onSurfaceCreated; the other arguments are
            // passed through unchanged.
            setScreenLockScene(true, mSettingItem.mSceneId, lockPath, "assets/data/scene.xml.aes", mNativeClassId);
        }else{
            Logger.e("zqy",  LOG_TAG+"->内置锁屏不存在!");
        }
    }

    @Override
    public void onCommand(int command, String arg) {
        super.onCommand(command, arg);
        // An "unlock" command (575) or command 600 asks the host to close the lock screen
        if (575 == command) {
            // Calling equals on the literal means a null arg sends nothing instead of throwing;
            // any other arg for 575 also sends nothing.
            if ("unlock".equals(arg)) {
                // The action is the package name plus ".close_lock_screen", so for package a.b it
                // is "a.b.close_lock_screen".
                Intent intent = new Intent(context.getPackageName() + ".close_lock_screen");
                intent.putExtra("isFolat", this.floating);
                context.sendBroadcast(intent);
            }
        } else if (600 == command) {
            Intent intent = new Intent(context.getPackageName() + ".close_lock_screen");
            intent.putExtra("isFolat", this.floating);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // Loaded before the super call at the end, so mSettingItem is already filled when the base
        // class's surface setup runs.
        mSettingItem = SettingsStore.load(XWApplication.getContext(), SettingsStore.LOCK_ARCHIVE);
        if (mSettingItem == null) {
            Logger.e("zqy", LOG_TAG+"-lock - > ou,no, files is null");
            // No stored archive gives null; defaults replace it so the log below and later reads
            // of mSettingItem have an object.
            mSettingItem = SettingsStore.createDefault(XWApplication.getContext(), SettingsStore.LOCK_ARCHIVE);
        } else {
            Logger.e("zqy", LOG_TAG+"-lock - > hehe, files has something");
        }
        Logger.e("zqy", LOG_TAG+"->mArchiveName:" + mSettingItem.mArchiveName);
        super.onSurfaceCreated(gl10, eglConfig);
    }
}
