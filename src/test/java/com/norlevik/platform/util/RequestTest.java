/*
 * Tests Request against a local HTTP server under Robolectric. A POST sends the client id as a
 * URL-encoded form field, and the worker thread hands the answer to a WebView on the main thread.
 * A POST to a closed port loads null data with the same base URL. The builder methods are checked
 * for their request id, the service url and the ordered name/value pairs.
 */
package com.norlevik.platform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

	// 等工作线程把页面交给主线程（最多 10 秒）：主线程运行之后 WebView 才载入 url 的页面
	private static String awaitPage(WebView view, String url) throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// Polls up to 500 × 20 ms = 10 s for the main looper to have a pending task, which means
		// the worker thread has posted its result.
		for (int i = 0; i < 500 && main.isIdle(); i++) {
			Thread.sleep(20);
		}
		ShadowWebView web = shadowOf(view);
		// Shows that the page was not loaded before the main looper ran, so the load really
		// happens on the main thread.
		assertTrue(web.getLastLoadDataWithBaseURL() == null || !url.equals(web.getLastLoadDataWithBaseURL().baseUrl));
		main.idle();
		assertEquals(url, web.getLastLoadDataWithBaseURL().baseUrl);
		return web.getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void postLoadsAnswerAndFailedPostLoadsNoPage() throws Exception {
		// Capacity 1: a second request body would make add throw inside the server handler.
		BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
		// Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			bodies.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			byte[] page = "<p>门户</p>".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		WebView view = new WebView(RuntimeEnvironment.getApplication());
		// Drains any tasks the WebView constructor posted; otherwise awaitPage would see a
		// non-idle looper at once and stop waiting too early.
		shadowOf(Looper.getMainLooper()).idle();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/android.php";
			Request.requestPost(view, url, Constant.cli_id);
			// The body arrives URL-encoded, so it is decoded before it is compared with the jsons
			// form field.
			assertEquals("jsons={\"cli_id\":\"nmclw\"}", URLDecoder.decode(bodies.poll(10, TimeUnit.SECONDS), "UTF-8"));
			assertEquals("<p>门户</p>", awaitPage(view, url));
		} finally {
			server.stop(0);
		}
		// Binding port 0 and closing the socket at once gives a port that most likely has no
		// listener, so the next POST fails to connect.
		ServerSocket socket = new ServerSocket(0, 1, server.getAddress().getAddress());
		String closed = "http://127.0.0.1:" + socket.getLocalPort() + "/";
		socket.close();
		Request.requestPost(view, closed, Constant.cli_id);
		// After a failed POST the page is still loaded with this base URL but with null data;
		// awaitPage checks the base URL before returning the data.
		assertNull(awaitPage(view, closed));
	}

	@Test
	public void buildersCarryIdUrlAndPairs() {
		// The pairs are compared through the list's toString, so their order matters as well as
		// their values.
		assertRequest(Request.REQUEST_IMG_STREAM, "[act=upload_img, user_id=7, photo_stream=abc]", Request.requestImg(7, "abc"));
		assertRequest(Request.REQUEST_PAY, "[act=pay, order_id=o1]", Request.requestStatus("o1"));
		assertRequest(Request.REQUEST_PAY_PARAMS, "[act=pay_info, order_id=o1]", Request.requestPayParams("o1"));
	}

	private static void assertRequest(int id, String pairs, Request request) {
		assertEquals(id, request.reqID);
		assertEquals(Constant.webservice_url, request.url);
		assertEquals(pairs, request.nameValuePairs.toString());
	}
}
