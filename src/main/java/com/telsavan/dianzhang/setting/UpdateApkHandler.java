/*
 * Receives the download result from ApkDownloadRunnable on the handler's thread and stops
 * UpdateAPKService in every case. Code 0 launches the package installer on the downloaded file and
 * removes notification 0. Code 1 turns notification 0 into a failure notice that can be dismissed.
 */
package com.telsavan.dianzhang.setting;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

final class UpdateApkHandler extends Handler {

    private UpdateAPKService service;

    /**
     * 构造器.
     * @param serviceIn 升级更新服务
     */
    UpdateApkHandler(UpdateAPKService serviceIn) { service = serviceIn; }

    /**
     * 根据消息处理程序.
     */
    @Override 
    public final void handleMessage(Message msg) {      
    	switch (msg.what) {
    	//	下载完毕
    	case 0:     
	    	Uri apkUri = Uri.fromFile(service.apkFile);
	    	Intent installIntent = new Intent(Intent.ACTION_VIEW);
	    	// Needed because the activity is started from a service, not from an activity.
	    	installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
	    	service.startActivity(installIntent);
	    	service.notificationManager.cancel(0);
	    	service.stopService(service.serviceIntent);
	    	break;
	    	//	下载失败    
    	case 1: 	 
    		service.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        	service.notification.setLatestEventInfo
        		(service, "星果发型师", 
        				"下载失败", service.contentIntent);
        	service.notificationManager.notify(0, service.notification); 
    	// Case 1 has no break, so it falls through to here and also stops the service.
    	default:
    		service.stopService(service.serviceIntent);
    		break;
       }        
    }      
}
