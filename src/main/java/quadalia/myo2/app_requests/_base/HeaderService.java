/*
 * Chooses the extra HTTP headers a request needs from its RequestType and returns them as a Stream
 * of Header. BOX7 request types carry the service-version header, falling back to version 3 when
 * none is given, and the PDF download types also ask for PDF content.
 */
package quadalia.myo2.app_requests._base;

import quadalia.myo2.app_requests._base.http.Header;
import quadalia.myo2.utils.StringUtils;

import java9.util.stream.Stream;

import javax.inject.Inject;

public class HeaderService {

    private static final String APP_SERVICE_VERSION_NAME = "X-O2App-ServiceVersion";
    private static final String APP_SERVICE_VERSION = "3";

    @Inject
    public HeaderService() {
    }

    private Header getAcceptPDFHeader() {
        return new Header("Accept", "application/pdf");
    }

    /**
     * Example: a null or empty version yields X-O2App-ServiceVersion: 3, while "4" yields
     * X-O2App-ServiceVersion: 4.
     */
    private Header getServiceVersionHeader(String version) {
        if (StringUtils.isEmpty(version)) {
            version = APP_SERVICE_VERSION;
        }
        return new Header(APP_SERVICE_VERSION_NAME, version);
    }

    /**
     * A null requestType makes the switch throw NullPointerException; types not listed fall
     * through to an empty stream.
     */
    public Stream getRequestDependentHeaders(RequestType requestType, String serviceVersion) {
        switch (requestType) {
            case READ:
                return Stream.empty();

            case WRITE:
                // Fixes the form charset as ISO-8859-1 for every WRITE request.
                return Stream.of(new Header("Content-Type", "multipart/form-data; charset=ISO-8859-1"));

            case DELETE:
                return Stream.empty();

            case CMSREAD:
                return Stream.empty();

            // BOX7 requests
            case BOX7READ:
                return Stream.of(getServiceVersionHeader(serviceVersion));

            case BOX7WRITE:
                return Stream.of(getServiceVersionHeader(serviceVersion));

            case BOX7MULTIPART:
                return Stream.of(getServiceVersionHeader(serviceVersion));

            case BOX7DELETE:
                return Stream.of(getServiceVersionHeader(serviceVersion));

            case BOX7DOWNLOAD_PDF:
                // Example: BOX7DOWNLOAD_PDF with version "" gives two headers in this order, the
                // service version 3 and then Accept: application/pdf.
                return Stream.of(new Header[]{getServiceVersionHeader(serviceVersion), getAcceptPDFHeader()});

            case DOWNLOAD_PDF:
                // The non-BOX7 PDF download gets only the Accept header, without a service
                // version.
                return Stream.of(getAcceptPDFHeader());
        }
        return Stream.empty();
    }
}
