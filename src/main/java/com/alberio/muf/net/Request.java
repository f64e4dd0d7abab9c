/*
 * Builds and runs one HTTP or HTTPS call through HttpURLConnection. A constructor or
 * postMultiFormData first checks that MUFEngine is enabled, then picks the body kind (form map,
 * file, text or multipart) and normalises the URL in initialize. Setters can then change headers,
 * URL parameters, timeouts, caching and the certificate to trust. execute hands the request to
 * RequestManager, and a pool thread calls performRequest, which appends URL parameters, opens and
 * configures the connection, writes the body for the chosen kind, reads the reply and reports to
 * the listener or the exception callback. close runs on every outcome, freeing the streams and
 * connection and removing the request from RequestManager, while cancel may interrupt the call
 * from another thread.
 */
package com.alberio.muf.net;

import android.content.Context;
import android.text.TextUtils;

import com.alberio.muf.MUFEngine;
import com.alberio.muf.log.Logger;
import com.alberio.muf.exception.KitNotRegisterException;
import com.alberio.muf.exception.ParameterException;
import com.alberio.muf.net.Response.Listener;
import com.alberio.muf.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * http请求类
 */
public class Request {
    /**
     * http method
     */
    public enum Method {
        /**
         * get，查
         */
        GET,
        /**
         * post，增
         */
        POST,
        /**
         * delete，删
         */
        DELETE,
        /**
         * put: 改
         */
        PUT,
        /**
         * head，只请求头部
         */
        HEAD
    }

    /**
     * Normalised by initialize, then extended in place by appendUrlParams when the request runs.
     */
    private String url;
    private Context context;
    private Method method;
    /**
     * Cleared by cancel, so a cancelled request never reaches the listener; callbacks run on the
     * pool thread that performs the request.
     */
    private Response.Listener listener;
    /**
     * Applied to the URL only when performRequest runs, so setUrlParams can still replace it after
     * construction.
     */
    private Map<String, String> urlParams = null;
    /**
     * Read only by writeMapBody; the other body kinds ignore it.
     */
    private Map<String, String> formParams = null;
    private Map<String, String> headers;
    /**
     * Values may be File objects, streamed as file parts, or any other object written through
     * String.valueOf; null values are skipped.
     */
    private Map<String, Object> multipartParams = null;
    private String text = null;
    private File file = null;
    /**
     * Milliseconds. The setters ignore values below 1, so 3000 stays in effect unless a positive
     * value is given.
     */
    private int connectTimeout = 3000;
    private int readTimeout = 3000;
    private boolean useCaches = false;
    /**
     * Set by cancel and checked by execute and at the start of performRequest; a call already
     * running is stopped by cancel's disconnect rather than by this flag.
     */
    private boolean canceled = false;

    /**
     * Volatile because cancel reads it from another thread while the worker thread assigns it in
     * performRequest and clears it in close.
     */
    private volatile HttpURLConnection connection = null;
    private DataOutputStream outputStream = null;
    private InputStream inputStream = null;
    private ByteArrayOutputStream responseBuffer = null;
    /**
     * When true, HTTPS connections trust only the certificate loaded from certAssetPath; otherwise
     * the platform's default trust applies.
     */
    private boolean certAppointed = false;// 指定证书
    private String certAssetPath;// 受信任的证书在assets中的路径
    private String certType;// 证书的类型

    /**
     * Chooses which body writer writeRequestBody calls; it is set by each constructor or by the
     * factory method.
     */
    private ParamType paramType = ParamType.MAP;
    private final String charset = "utf-8";// 编码
    private ExceptionCallBack exceptionCallBack;//异常回调

    // Content-Type请求头使用的键名
    private String contentTypeKey = "Content-Type";
    // 请求是否初始化完成
    private boolean initialized = false;

    /**
     * post 多部件
     *
     * @param context         上下文
     * @param method          请求方法
     * @param url             请求地址
     * @param listener        结果回调
     * @param multipartParams 要传输的参数，支持file对象
     * @return 请求
     * @throws KitNotRegisterException 未注册异常
     * @throws ParameterException      参数异常
     */
    public static Request postMultiFormData(Context context,
                                            Method method,
                                            String url,
                                            Listener listener,
                                            Map<String, Object> multipartParams) throws KitNotRegisterException, ParameterException {
        Request r = new Request();
        if (!MUFEngine.isEnable()) {
            Logger.logError("Create request error, please register kit first.");
            throw new KitNotRegisterException();
        }

        // No form map or headers are passed here; headers can be added afterwards with setHeaders.
        r.paramType = ParamType.MULTI_FORM_DATA;
        r.multipartParams = multipartParams;
        r.initialize(context, method, url, listener, null, null, null);

        return r;
    }

    /**
     * Used only by postMultiFormData, which fills the multipart fields before calling initialize.
     */
    private Request() {

    }

    /**
     * 不带参数的请求
     *
     * @param context  application context
     * @param method   method
     * @param url      请求地址
     * @param listener 结果回调
     * @throws KitNotRegisterException 未注册异常
     * @throws ParameterException      参数异常
     */
    public Request(Context context, Method method, String url, Listener listener)
            throws KitNotRegisterException, ParameterException {
        // Every constructor either repeats this check or delegates to one that does, so no Request
        // can be built while the engine is disabled.
        if (!MUFEngine.isEnable()) {
            Logger.logError("Create request error, please register kit first.");
            throw new KitNotRegisterException();
        }
        this.paramType = ParamType.MAP;

        initialize(context, method, url, listener, null, null, null);
    }

    /**
     * 使用map方式提交数据
     *
     * @param context  application context
     * @param method   method
     * @param url      请求地址
     * @param listener 结果回调
     * @param params   map
     * @throws KitNotRegisterException 未注册异常
     * @throws ParameterException      参数异常
     */
    public Request(Context context,
                   Method method,
                   String url,
                   Listener listener,
                   Map<String, String> params) throws KitNotRegisterException, ParameterException {
        // Delegates with no URL parameters and no headers, so the map becomes the form body.
        this(context, method, url, listener, null, params, null);
    }

    /**
     * 使用map方式提交数据
     *
     * @param context   application context
     * @param method    method
     * @param url       请求地址
     * @param listener  结果回调
     * @param urlParams 拼接到url中的参数
     * @param params    map
     * @param headers   接口需要的头部，eg: Authorization
     * @throws KitNotRegisterException 未注册异常
     * @throws ParameterException      参数异常
     */
    public Request(Context context,
                   Method method,
                   String url,
                   Listener listener,
                   Map<String, String> urlParams,
                   Map<String, String> params,
                   Map<String, String> headers) throws KitNotRegisterException, ParameterException {
        if (!MUFEngine.isEnable()) {
            Logger.logError("Create request error, please register kit first.");
            throw new KitNotRegisterException();
        }
        this.paramType = ParamType.MAP;

        initialize(context, method, url, listener, urlParams, params, headers);
    }

    /**
     * 使用文件方式
     *
     * @param context  application context
     * @param method   method
     * @param url      请求地址
     * @param listener 结果回调
     * @param file     文件
     * @throws KitNotRegisterException 未注册异常
     * @throws ParameterException      参数异常
     */
    public Request(Context context, Method method, String url, Listener listener, File file)
            throws KitNotRegisterException, ParameterException {
        if (!MUFEngine.isEnable()) {
            Logger.logError("Create request error, please register kit first.");
            throw new KitNotRegisterException();
        }
        // File mode uses writeFileBody, which picks a content type from the file extension when no
        // header supplies one.
        this.paramType = ParamType.File;
        this.file = file;

        initialize(context, method, url, listener, null, null, null);

    }

    /**
     * 使用文本
     *
     * @param context  application context
     * @param method   method
     * @param url      请求地址
     * @param listener 结果回调
     * @param text     文本
     * @throws KitNotRegisterException 未注册异常
     * @throws ParameterException      参数异常
     */
    public Request(Context context, Method method, String url, Listener listener,
                   String text) throws KitNotRegisterException, ParameterException {
        if (!MUFEngine.isEnable()) {
            Logger.logError("Create request error, please register kit first.");
            throw new KitNotRegisterException();
        }
        // Text mode sends the string as UTF-8 plain text unless a Content-Type header overrides
        // the type.
        this.paramType = ParamType.TEXT;
        this.text = text;

        initialize(context, method, url, listener, null, null, null);
    }

    /**
     * 设置异常回调
     *
     * @param callBack 异常回调
     */
    public void setExceptionCallBack(ExceptionCallBack callBack) {
        exceptionCallBack = callBack;
    }

    private void initialize(Context context,
                            Method method, String url,
                            Listener listener,
                            Map<String, String> urlParams,
                            Map<String, String> formParams,
                            Map<String, String> headers) throws ParameterException {
        // Validation comes before any field is set, and the exception escapes the constructor, so
        // callers never hold a half-initialised instance.
        if (context == null) {
            Logger.logError("The context is null");
            throw new ParameterException("The context is null");
        }
        if (TextUtils.isEmpty(url)) {
            Logger.logError("The url is empty");
            throw new ParameterException("The url is empty");
        }
        if (method == null) {
            Logger.logError("The method is null");
            throw new ParameterException("The method is null");
        }
        // 增加http协议头
        url = url.trim();
        if (url.indexOf("http") != 0) {
            url = "http://" + url;
        }
        // 补齐末尾的/
        if (url.lastIndexOf("/") < 8) {
            url += "/";
        }
        // The application context is kept instead of the caller's, and it is later used to open
        // the asset for a pinned certificate.
        this.context = context.getApplicationContext();
        this.method = method;
        this.url = url;
        this.listener = listener;
        // 以下参数可以通过set方法修改
        this.urlParams = urlParams;
        this.formParams = formParams;
        this.headers = headers;

        // execute refuses to queue the request while this flag is false.
        this.initialized = true;
    }

    public Method getMethod() {
        return method;
    }

    /**
     * Maps the enum to the verb passed to setRequestMethod, with GET as the fallback.
     */
    private String getHttpMethodName() {
        String methodName = "GET";
        switch (method) {
            case POST:
                methodName = "POST";
                break;
            case HEAD:
                methodName = "HEAD";
                break;
            case PUT:
                methodName = "PUT";
                break;
            case DELETE:
                methodName = "DELETE";
                break;
            case GET:
            default:
                break;
        }
        return methodName;
    }

    /**
     * 添加头部信息
     *
     * @param hs 头部
     */
    public void setHeaders(Map<String, String> hs) {
        // Replaces the whole map, including any headers given to the constructor. A Content-Type
        // entry, matched case-insensitively, overrides the default that the body writer would
        // choose.
        headers = hs;
    }

    /**
     * 设置拼接到url中的参数
     *
     * @param params 参数
     */
    public void setUrlParams(Map<String, String> params) {
        // Replaces the map; the parameters are merged into the URL only when the request runs.
        urlParams = params;
    }

    /**
     * 设置连接超时时间，默认3000毫秒，小于1毫秒时不生效
     *
     * @param timeoutMs 超时时间
     */
    public void setConnectTimeout(int timeoutMs) {
        if (timeoutMs < 1) {
            Logger.logError(
                    "setConnectTimeout error, the parameter is not greater than the minimum value.");
            return;
        }
        connectTimeout = timeoutMs;
    }

    /**
     * 设置读取超时时间，默认3000毫秒，小于1毫秒时不生效
     *
     * @param timeoutMs 超时时间
     */
    public void setReadTimeout(int timeoutMs) {
        if (timeoutMs < 1) {
            Logger.logError(
                    "setReadTimeout error, the parameter is not greater than the minimum value.");
            return;
        }
        readTimeout = timeoutMs;
    }

    /**
     * 执行
     */
    public void execute() {
        // 是否注册成功
        if (!MUFEngine.isEnable()) {
            // Returns without logging or calling the listener, so the request is dropped silently.
            return;
        }
        // 请求是否初始化完成
        if (!initialized) {
            return;
        }
        // 请求是否已被取消
        if (canceled) {
            Logger.logError("The request is canceled");
            return;
        }
        // 添加到请求队列执行
        RequestManager.getSingleton().addRequest(this);
    }

    /**
     * 设置是否使用缓存策略
     *
     * @param caches 是否使用
     */
    public void setUseCaches(boolean caches) {
        useCaches = caches;
    }


    /**
     * 取消这个请求
     */
    public void cancel() {
        // The flag stops a queued request before it connects, and clearing the listener suppresses
        // success or error callbacks; the exception callback is not cleared and can still fire.
        canceled = true;
        listener = null;
        // Reading the volatile field once keeps close from nulling it between the check and the
        // call. Disconnecting makes a blocked read or write fail, which sends performRequest into
        // its catch path.
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    /**
     * 释放资源
     */
    private void close() {
        // Exceptions are swallowed so that the connection is still released and the request still
        // leaves RequestManager's list.
        try {
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (responseBuffer != null) {
                responseBuffer.close();
                responseBuffer = null;
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            try {
                if (connection != null) {
                    try {
                        // The input stream is closed before disconnecting, and the inner finally
                        // clears the fields even when that close throws.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } finally {
                        connection.disconnect();
                        connection = null;
                        inputStream = null;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs in every case, so a finished or failed request is never left in the pending
                // list.
                RequestManager.getSingleton().removeRequest(this);
            }
        }
    }

    /**
     * 信任证书
     *
     * @param certificateType 证书类型
     * @param certificatePath 待信任的证书路径，相对assets
     */
    public void trustAppointCertificate(String certificateType, String certificatePath) {
        // Only records the settings. The asset is read when an HTTPS connection opens, so a bad
        // path or type appears as an exception inside performRequest.
        certAppointed = true;
        certAssetPath = certificatePath;
        certType = certificateType;
    }

    /**
     * 只有HttpsURLConnection时才能调用该方法
     *
     * @throws IOException IOException
     */
    private void applyAppointCertificate(HttpsURLConnection c) throws IOException,
            KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {

        Logger.logDebug("处理自签名证书");

        // certType names a CertificateFactory type such as "X.509"; an unknown type throws
        // CertificateException.
        CertificateFactory cf = CertificateFactory.getInstance(certType);

        InputStream in = context.getAssets().open(certAssetPath);
        Certificate ca;
        try {
            ca = cf.generateCertificate(in);
        } finally {
            in.close();
        }

        // The key store is created empty and holds just this one entry, so the resulting trust
        // managers accept only chains that lead to this certificate.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are supplied, so no client certificate is presented.
        sslContext.init(null, tmf.getTrustManagers(), null);

        c.setSSLSocketFactory(sslContext.getSocketFactory());
    }

    /**
     * 只有HttpsURLConnection时才能调用该方法
     *
     * @param c https
     * @throws KeyManagementException   KeyManagementException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    private void trustAllCertificates(HttpsURLConnection c) throws
            KeyManagementException,
            NoSuchAlgorithmException {

        Logger.logDebug("使用系统默认证书校验");

        // 加载系统默认的TrustManager
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // With null trust managers, the SSLContext uses the provider's default trust store, so the
        // server chain is checked against the system certificates.
        sslContext.init(null, null, new SecureRandom());

        // 从上述SSLContext对象中得到SSLSocketFactory对象
        SSLSocketFactory sslFactory = sslContext.getSocketFactory();

        c.setSSLSocketFactory(sslFactory);
    }

    /**
     * 把url参数合并到url中
     */
    private void appendUrlParams() throws IOException {
        if (urlParams != null && urlParams.size() > 0) {
            StringBuilder paramString = new StringBuilder();
            Set<Map.Entry<String, String>> entrySet = urlParams.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String value = "";
                if (entry.getValue() != null) {
                    value = String.valueOf(entry.getValue());
                }
                paramString.append(entry.getKey())
                        .append("=")
                        .append(URLEncoder.encode(value, charset))
                        .append("&");
            }

            // Removes the "&" left after the last pair.
            if (paramString.length() > 0) {
                paramString.deleteCharAt(paramString.length() - 1);
            }
            // The joining text depends on the existing URL: a URL without "?" gets "?", a trailing
            // "?" or "&" needs nothing, and otherwise "&" continues the existing query.
            if (!url.contains("?")) {
                url += "?" + paramString.toString();
            } else if (url.endsWith("?") || url.endsWith("&")) {
                url += paramString.toString();
            } else {
                url += "&" + paramString.toString();
            }
        }
    }

    /**
     * contentType is the caller's header value or null, and each writer sets its own default only
     * when it is null.
     */
    private void writeRequestBody(String contentType) throws IOException {

        switch (paramType) {
            case MAP:
                writeMapBody(contentType);
                break;
            case File:
                writeFileBody(contentType);
                break;
            case TEXT:
                writeTextBody(contentType);
                break;
            case MULTI_FORM_DATA:
                writeMultipartBody(contentType);
                break;
            default:
                break;
        }
    }

    private void writeMapBody(String contentType) throws IOException {
        // Without a caller-supplied type, form encoding is declared even if no body is written.
        if (contentType == null) {
            contentType = "application/x-www-form-urlencoded; charset=" + charset;
            connection.setRequestProperty(contentTypeKey, contentType);
        }
        if (formParams != null && formParams.size() > 0) {
            // A caller header containing application/json switches to a JSON object built from the
            // map, and that body is written for every method.
            if (contentType.contains("application/json")) {
                JSONObject jsonObj = new JSONObject(formParams);
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(jsonObj.toString().getBytes(charset));
                outputStream.flush();
            } else {
                StringBuilder paramString = new StringBuilder();
                Set<Map.Entry<String, String>> entrySet = formParams.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String value = "";
                    if (entry.getValue() != null) {
                        value = String.valueOf(entry.getValue());
                    }
                    paramString.append(entry.getKey())
                            .append("=")
                            .append(URLEncoder.encode(value, charset))
                            .append("&");
                }

                if (paramString.length() > 0) {
                    paramString.deleteCharAt(paramString.length() - 1);
                }

                // The encoded form is sent only for POST and PUT; for other methods no body is
                // written.
                if (method == Method.POST || method == Method.PUT) {
                    outputStream = new DataOutputStream(connection.getOutputStream());
                    outputStream.writeBytes(paramString.toString());
                    outputStream.flush();
                }
            }
        }
    }

    /**
     * A null file writes nothing and sets no content type.
     */
    private void writeFileBody(String contentType) throws IOException {
        if (file != null) {
            if (contentType == null) {
                // getContentType looks up the extension; for example, "a.png" uses ".png" as the
                // key.
                contentType = getContentType(file);
                connection.setRequestProperty(contentTypeKey, contentType);
            }
            // 写入body
            if (method == Method.POST || method == Method.PUT) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                // The file is copied in 1 KB chunks so it is never held in memory whole, and the
                // file stream is closed even if a write fails.
                byte[] buffer = new byte[1024];
                InputStream fis = new FileInputStream(file);
                try {
                    int length;
                    while ((length = fis.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                } finally {
                    fis.close();
                }
                outputStream.flush();
            }
        }
    }

    private void writeTextBody(String contentType) throws IOException {
        // Null or empty text sends no body and sets no content type.
        if (!TextUtils.isEmpty(text)) {
            if (contentType == null) {
                contentType = "text/plain; charset=" + charset;
                connection.setRequestProperty(contentTypeKey, contentType);
            }
            if (method == Method.POST || method == Method.PUT) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                // Encoded as UTF-8, matching the charset named in the default content type.
                outputStream.write(text.getBytes(charset));
                outputStream.flush();
            }
        }
    }

    private void writeMultipartBody(String contentType) throws IOException {
        // The boundary is fixed, so a caller-set Content-Type must name this same boundary for the
        // server to split the parts.
        if (multipartParams != null) {final String BOUNDARY = "00content0boundary00";//分隔符
            if (contentType == null) {
                contentType = "multipart/form-data; boundary=" + BOUNDARY;
                connection.setRequestProperty(contentTypeKey, contentType);
            }
            // 写入body
            if (method == Method.POST || method == Method.PUT) {

                outputStream = new DataOutputStream(connection.getOutputStream());

                Set<Map.Entry<String, Object>> entrySet = multipartParams.entrySet();
                StringBuilder paramString = new StringBuilder();
                for (Map.Entry<String, Object> entry : entrySet) {
                    if (entry.getValue() == null) {
                        continue;
                    }

                    // File parts go straight to the stream as they are met, always under the field
                    // name "file" with the map key as the filename.
                    if (entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        String fileName = entry.getKey();

                        outputStream.writeBytes("--" + BOUNDARY + "\r\n");
                        outputStream.writeBytes(
                                "Content-Disposition: form-data; name=\"file\"" + "; filename=\"" + fileName + "\"" + "\r\n");
                        outputStream.writeBytes("Content-Type: application/octet-stream");
                        outputStream.writeBytes("\r\n");
                        outputStream.writeBytes("\r\n");
                        byte[] buffer = new byte[1024];
                        InputStream fis = new FileInputStream(file);
                        try {
                            int length;
                            while ((length = fis.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, length);
                            }
                        } finally {
                            fis.close();
                        }
                        // 换行！
                        outputStream.writeBytes("\r\n");

                    } else {
                        // Other values are only collected here and written after the loop, so
                        // every text field follows all file parts whatever the map order.
                        String value = String.valueOf(entry.getValue());
                        String key = entry.getKey();

                        paramString.append("--")
                                .append(BOUNDARY)
                                .append("\r\n");

                        paramString.append("Content-Disposition: form-data; name=\"")
                                .append(key)
                                .append("\"").append("\r\n")
                                .append("\r\n");

                        paramString.append(value).append("\r\n");
                    }
                }

                // The collected text parts go out in one UTF-8 write, just before the closing
                // boundary.
                outputStream.write(paramString.toString().getBytes(charset));
                // 最后添加分隔符的结束
                String endBoundary = "--" + BOUNDARY + "--" + "\r\n";
                // The closing delimiter adds "--" after the boundary to end the body.
                outputStream.writeBytes(endBoundary);
                outputStream.flush();
            }
        }
    }

    /**
     * Non-2xx codes arrive here rather than in the catch block, so they reach listener.onError
     * even when an exception callback is set. The message joins code and reason with no separator:
     * 404 and "Not Found" give "404Not Found".
     */
    private void handleResponseError(int responseCode) throws IOException {
        Logger.logError("ResponseCode " + responseCode + connection.getResponseMessage());
        if (listener != null) {
            listener.onError(responseCode + connection.getResponseMessage());
        }
    }

    /**
     * The whole body is buffered in memory through 128-byte reads before the listener sees it. The
     * stream and buffer are kept in fields so that close can release them.
     */
    private void readResponse() throws IOException {
        inputStream = connection.getInputStream();
        responseBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[128];
        int size = -1;
        while ((size = inputStream.read(buffer)) != -1) {
            responseBuffer.write(buffer, 0, size);
        }
        responseBuffer.flush();
        if (listener != null) {
            // Runs on the pool thread that called performRequest.
            listener.onSuccess(new Response(responseBuffer.toByteArray(), connection.getHeaderFields()));
        }
    }

    /**
     * 执行请求时，请在子线程中调用
     */
    void performRequest() {
        // 如果canceled为true，不再执行
        if (canceled) {
            // close does not run on this path, so the request removes itself from the pending list
            // here.
            RequestManager.getSingleton().removeRequest(this);
            return;
        }
        try {
            // URL parameters are merged before the URL object is built, so they are part of the
            // address that is opened.
            appendUrlParams();
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            // Each HTTPS connection gets its own socket factory, pinned to the asset certificate
            // when one was set and otherwise built from an SSLContext with default trust.
            if (connection instanceof HttpsURLConnection) {
                Logger.logDebug("https");
                if (certAppointed) {
                    applyAppointCertificate((HttpsURLConnection) connection);
                } else {
                    trustAllCertificates((HttpsURLConnection) connection);
                }
            }

            connection.setRequestMethod(getHttpMethodName());
            connection.setUseCaches(useCaches);
            // Output is enabled only for POST and PUT.
            if (method == Method.POST || method == Method.PUT) {
                connection.setDoOutput(true);
            }
            connection.setDoInput(true);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);

            String contentType = null;
            if (headers != null && headers.size() > 0) {
                for (String key : headers.keySet()) {
                    // Content-Type is found case-insensitively. Its value goes to the body writer
                    // so no default replaces it, and the key's spelling is kept in contentTypeKey.
                    if (key.compareToIgnoreCase("content-type") == 0) {
                        contentType = headers.get(key);
                        contentTypeKey = key;
                    }
                    connection.setRequestProperty(key, headers.get(key));
                }
            }

            // The body has to be written before getResponseCode, which sends the request.
            writeRequestBody(contentType);

            // 获取响应码
            int responseCode = connection.getResponseCode();
            Logger.logDebug("response code " + responseCode);
            // Only 2xx counts as success; every other code, including 3xx, goes to
            // handleResponseError.
            if (responseCode >= 200 && responseCode < 300) {
                readResponse();
            } else {
                handleResponseError(responseCode);
            }
        } catch (Exception e) {
            // Any exception lands here, including one from cancel's disconnect or from certificate
            // loading.
            e.printStackTrace();
            String errorMsg = e.getMessage();

            Logger.logError(
                    "调用接口[" + getHttpMethodName() + " " + url + "]失败！" + "请求URL：" + url
                            + " error: " + e);

            // 异常回调
            if (exceptionCallBack != null) {
                // When an exception callback is set, it receives the exception and the listener is
                // not told, so only one of the two is notified of each failure.
                exceptionCallBack.onException(e);
            }
            try {
                byte[] readBuffer = new byte[100];
                // If the failure came before the connection was opened, connection is null and
                // this call throws. The inner catch absorbs that, and the listener still gets the
                // bare message.
                InputStream streamEr = connection.getErrorStream();
                if (streamEr != null) {
                    int n = 0;
                    ByteArrayOutputStream errorBuffer = new ByteArrayOutputStream();
                    while ((n = streamEr.read(readBuffer)) > 0) {
                        errorBuffer.write(readBuffer, 0, n);
                    }
                    // Any error body from the server is decoded as UTF-8 and appended to the
                    // exception message.
                    errorMsg += errorBuffer.toString(charset);
                    streamEr.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                if (listener != null && exceptionCallBack == null) {
                    listener.onError(errorMsg);
                }
            }
        } finally {
            // Runs on every outcome, releasing the connection and removing the request from
            // RequestManager.
            close();
        }
    }

    /**
     * Returns null only for a null file; a name without a dot or with an unlisted extension gives
     * application/octet-stream.
     */
    private static String getContentType(File file) {
        if (file == null) {
            Logger.logError("getContentType error, file is null.");
            return null;
        }

        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            return "application/octet-stream";
        }
        // The lookup key keeps the dot and the name's case, so "a.PNG" looks up ".PNG".
        String tempStr = fileName.substring(dotIndex);
        if (Utils.FILE_CONTENT_TYPE_MAP.containsKey(tempStr)) {
            return Utils.FILE_CONTENT_TYPE_MAP.get(tempStr);
        }

        return "application/octet-stream";
    }

    /**
     * Selects the body writer in writeRequestBody, and each constructor or factory sets exactly
     * one value.
     */
    enum ParamType {
        /**
         * 参数类型
         */
        MAP, TEXT, File, MULTI_FORM_DATA
    }

    /**
     * 提供异常回调
     */
    public interface ExceptionCallBack {
        /**
         * 异常回调
         *
         * @param e 异常
         */
        void onException(Exception e);
    }
}
