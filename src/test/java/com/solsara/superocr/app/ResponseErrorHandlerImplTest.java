/*
 * Checks that a failure reaching the app's RxJava error handler ends as a toast whose text depends
 * on the kind of failure. Each case turns a failure into an Observable, either a real Retrofit
 * call or Observable.error. It subscribes that with an ErrorHandleSubscriber bound to the app
 * component's rxErrorHandler, then reads the latest toast. Toasts are reset before each case, so
 * the text read belongs to that failure alone.
 */
package com.solsara.superocr.app;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.mvp.model.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerImplTest {

    /** Through the app's Retrofit and error handler: the server's 404 and an unresolvable host show their messages. */
    @Test
    public void failedRequestsShowTheirMappedMessage() {
        AppFlow.startAndAgree();
        // The service comes from the app's repository manager, so these requests pass through the
        // app's own Retrofit setup and not a test client.
        Api api = app().repositoryManager().obtainRetrofitService(Api.class);
        // A missing file on the host answers 404, and a host under the reserved .invalid domain
        // cannot be resolved, so each real failure takes a different branch of the handler.
        assertEquals("请求地址不存在", messageOf(api.download("bytes=0-", "http://res.reshost.example/files/none.mp3")));
        assertEquals("网络不可用", messageOf(api.download("bytes=0-", "http://unknown-host.invalid/a.mp3")));
    }

    /** Every other kind of failure has its message; an unmapped HTTP status shows the server's reason. */
    @Test
    public void eachFailureKindHasItsMessage() {
        AppFlow.startAndAgree();
        // Built HttpExceptions cover the mapped statuses; 502 has no mapping, so its reason phrase
        // comes through unchanged. The last three cover a timeout, a JSON parse error and any
        // other exception.
        assertEquals("服务器发生错误", messageOf(http(500, "Internal Server Error")));
        assertEquals("请求被服务器拒绝", messageOf(http(403, "Forbidden")));
        assertEquals("请求被重定向到其他页面", messageOf(http(307, "Temporary Redirect")));
        assertEquals("Bad Gateway", messageOf(http(502, "Bad Gateway")));
        assertEquals("请求网络超时", messageOf(new SocketTimeoutException()));
        assertEquals("数据解析错误", messageOf(new JsonParseException("bad")));
        assertEquals("未知错误", messageOf(new IllegalStateException()));
    }

    private static AppComponent app() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /**
     * Builds a Retrofit HttpException from a raw OkHttp response with just this code and reason;
     * the body is empty because only the status and message matter to the handler.
     */
    private static HttpException http(int code, String reason) {
        // OkHttp's Response.Builder refuses to build without a request, a protocol and a message,
        // so all three are set even though only the code and reason are read.
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message(reason).protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://res.reshost.example/").build()).build();
        return new HttpException(Response.error(ResponseBody.create(MediaType.parse("text/plain"), ""), raw));
    }

    /**
     * Wraps a bare throwable so it goes down the same subscribe-and-read-toast path as a real
     * call.
     */
    private static String messageOf(Throwable error) {
        return messageOf(Observable.error(error));
    }

    private static String messageOf(Observable<?> call) {
        ShadowToast.reset();
        // Work runs on an io thread and results come back on the main thread, where the handler's
        // toast is shown. onNext is empty because only the failure matters.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(app().rxErrorHandler()) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
        // The failure arrives asynchronously from the io thread, so the read waits until some
        // toast has appeared.
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
