package quadalia.myo2.app_requests._base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.support.UrlEncoder;
import quadalia.myo2.utils.StringUtils;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * LoginName2HeaderMapper:
 * Copies the login name from a login_accounts request url into the X-Box7-LoginAccount header.
 */

public class LoginName2HeaderMapper {

    /**
     * The "" entry matches an empty segment in urlList. The order here is the order the end
     * segments are tried in.
     */
    private static final List<String> SEG_LOGINNAME_ENDS = Collections.unmodifiableList(Arrays.asList("", "status", "change_email_login_name_start", "personal_subscriptions"));
    private static final String SEG_LOGINNAME_START = "login_accounts";
    private static final String HEADER_LOGIN_ACCOUNT = "X-Box7-LoginAccount";

    private LoginName2HeaderMapper() {
    }

    /**
     * Returns the request unchanged unless the URL matches, the header is empty, and a known end
     * segment sits two places after login_accounts.
     */
    public static Request apply(Request request) {
        if (!isLoginAccountsRequest(request)) {
            return request;
        }

        // set the login name header, if a request is for 'login_accounts' and header is 'empty'
        if (StringUtils.isEmpty(request.header(HEADER_LOGIN_ACCOUNT))) {

            // the login name is the segment between 'login_accounts' and one of the known end segments
            List<String> urlList = new ArrayList<>(request.url().pathSegments());
            // indexOf finds only the first occurrence, both here and for each end segment.
            int urlFragOffset = urlList.indexOf(SEG_LOGINNAME_START);
            int urlFragIdx = 0;
            for (String suffix : SEG_LOGINNAME_ENDS) {
                urlFragIdx = urlList.indexOf(suffix);

                // loginName was found, stop
                if (urlFragIdx == urlFragOffset + 2) break;
            }

            // Checked again because the loop may finish without a match, leaving the index of the
            // last end segment tried.
            if (urlFragIdx == urlFragOffset + 2 && urlList.size() > urlFragOffset) {
                String loginName = urlList.get(urlFragOffset + 1);
                if (loginName != null) {
                    // replace the login name segment in the url with its encoded form
                    urlList.set(urlFragOffset + 1, UrlEncoder.urlEncode(loginName));

                    // set header with the original login name
                    Headers headers = request
                            .headers()
                            .newBuilder()
                            .add(HEADER_LOGIN_ACCOUNT, loginName)
                            .build();

                    // build new request with login name in the header
                    Request.Builder requestBuilder = request.newBuilder();
                    // The URL is rebuilt with the https scheme, whatever the original scheme was.
                    requestBuilder
                            .url(request.url().newBuilder().scheme("https")
                                    .encodedPath("/" + StringUtils.joinIterable(urlList, "/")).build())
                            .headers(headers);
                    return requestBuilder.build();
                }
            }
        }
        return request;
    }

    private static boolean isLoginAccountsRequest(Request request) {
        String urlStr = request.url().toString();

        // Tests the whole URL string, so the markers count wherever they appear in it.
        return (urlStr.contains("apps2mce") || urlStr.contains("mlav")) && urlStr.contains(SEG_LOGINNAME_START);
    }
}
