/*
 * Downloads the update package on a worker thread for UpdateAPKService and reports the result to
 * the service's handler. The Message is obtained in the constructor. run() makes sure the target
 * folder and file exist, downloads into the file, and sends what 0 for success or 1 for failure.
 */
package com.telsavan.dianzhang.setting;

import android.os.Message;

final class ApkDownloadRunnable implements Runnable {

    /** 升级更新服务. */
    private UpdateAPKService service; 

    /** 消息. */
    private Message message;
    
    /**
     * 构造器.
     * @param serviceIn 升级更新服务
     */
    ApkDownloadRunnable(UpdateAPKService serviceIn) { 
        service = serviceIn; 
        message = service.handler.obtainMessage();
    }
    
    /**
     * 下载程序升级包.
     */
    @Override public final void run() {
        // Success is assumed at first. A returned total size of zero or less, such as 0 bytes, or
        // any exception switches it to 1.
        message.what = 0;
	        try {
	            if (!service.rootDir.exists()) { service.rootDir.mkdirs(); }
	            if(!service.apkFile.exists()) { service.apkFile.createNewFile(); }	
	            // 安装程序要能读取私有目录中的安装包，只有本应用可写
	            service.apkFile.setReadable(true, false);
	            long totalSize = service.downloadFile(service.apkUrl, service.apkFile);	           
                if (totalSize <= 0) {
                    message.what = 1;
                }
                service.handler.sendMessage(message);
	        } catch (Exception e) {
	            e.printStackTrace();
	            message.what = 1;
	            service.handler.sendMessage(message);
	        }
        }
    
}
