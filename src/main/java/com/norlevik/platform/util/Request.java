/*
 * Builds form-encoded POST requests for the app's web service and loads a server page into a
 * WebView. The static factories each pack an "act" action name plus their parameters into a
 * Request. They tag it with a matching reqID, and every request targets Constant.webservice_url.
 * requestPost instead sends the client id on a background thread and hands the response back on
 * the main thread.
 */
package com.norlevik.platform.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Request {

	static final String ACT_UPLOAD_IMG = "upload_img";
	static final String ACT_PAY = "pay";
	static final String ACT_PAY_PARAMS = "pay_info";
	
	public static final int REQUEST_IMG_STREAM = 0x001;
	public static final int REQUEST_PAY = 0x002;
	public static final int REQUEST_PAY_PARAMS = 0x003;
	public static final int REQUEST_test = 5555;
	
	/**
	 * Sent as the form body; reqID lets the caller tell which factory built the request.
	 */
	public List<NameValuePair> nameValuePairs;
	public String url = "";
	public int reqID = -1;
	public JSONObject jObject;

	public Request(int id, String url, List<NameValuePair> nameValuePairs) {
		this.reqID = id;
		this.url = url;
		this.nameValuePairs = nameValuePairs;
	}

	public static Request requestImg(int userId, String stream) {
		List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>();
		nameValuePair.add(new BasicNameValuePair("act",ACT_UPLOAD_IMG));
		nameValuePair.add(new BasicNameValuePair("user_id",Integer.toString(userId)));
		nameValuePair.add(new BasicNameValuePair("photo_stream", stream));
		return new Request(REQUEST_IMG_STREAM, Constant.webservice_url,
				nameValuePair);
	}

	public static Request requestStatus(String order_id) {
		List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>();

		nameValuePair
				.add(new BasicNameValuePair("act", ACT_PAY));

		nameValuePair.add(new BasicNameValuePair("order_id",order_id));

		return new Request(REQUEST_PAY, Constant.webservice_url, nameValuePair);
	}
	
	public static Request requestPayParams(String order_id) {
		List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>();
		nameValuePair
				.add(new BasicNameValuePair("act", ACT_PAY_PARAMS));

		nameValuePair.add(new BasicNameValuePair("order_id",order_id));

		return new Request(REQUEST_PAY_PARAMS, Constant.webservice_url, nameValuePair);
	}
	
	
	/**
	 * Bound to the main looper, so runnables posted from the worker thread run on the UI thread.
	 */
	static  Handler handle = new Handler(Looper.getMainLooper());

	//请求服务器并把返回内容加载到 WebView
	public static void requestPost(final WebView webView,final String url,String cli_id) {
		// The id is wrapped in JSON and sent as the single form field "jsons"; for "nmclw" the
		// body is jsons=%7B%22cli_id%22%3A%22nmclw%22%7D.
		JSONObject json = new JSONObject(); 
		try {
			json.put("cli_id",cli_id);  
		 
			 final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();  
			  
			 nameValuePairs.add(new BasicNameValuePair("jsons", json.toString()));
			 // The network call runs off the main thread, so the method returns at once and the
			 // WebView is filled later.
			 new Thread(new Runnable() {
					
					@Override
					public void run() {
						//服务器返回的数据，失败时为 null
						String data = null;
						HttpClient httpclient = new DefaultHttpClient();
						HttpPost httppost = new HttpPost(url);
						try {
		    	        	httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));   
		    	        	HttpResponse response = httpclient.execute(httppost);   
							HttpEntity entity = response.getEntity();   
							data  = EntityUtils.toString(entity,"UTF-8");   
		    	        } catch (Exception e) {
							e.printStackTrace();
						}finally{
							// This is in finally so the client's connections are released whether
							// the request succeeded or threw; a failed request still posts, with
							// page null.
							httpclient.getConnectionManager().shutdown();
							final String page = data;
							//WebView 只能在主线程调用
							handle.post(new Runnable() {
								@Override
								public void run() {
									webView.loadDataWithBaseURL(url, page, "text/html", "UTF-8", null);
								}
							});
						}
						
					}
			 }).start();
		} catch (Exception e) {
			// Reached only if building the JSON fails, and then no request is sent.
			e.printStackTrace();
		}                
	}
	

}
