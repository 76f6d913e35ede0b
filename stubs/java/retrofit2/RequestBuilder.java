// Stands in for the Retrofit variant's public RequestBuilder (not served): collects URL, headers, query, form and parts of one request.
package retrofit2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
  private final String method;
  private final HttpUrl baseUrl;
  private String relativeUrl = "";
  private final Headers.Builder headers = new Headers.Builder();
  private final List<String[]> queryParams = new ArrayList<>();
  private final List<String[]> formFields = new ArrayList<>();
  private final List<MultipartBody.Part> parts = new ArrayList<>();

  RequestBuilder(String method, HttpUrl baseUrl) {
    this.method = method;
    this.baseUrl = baseUrl;
  }

  /** Resolved against the base URL; an absolute URL replaces it. */
  public void setRelativeUrl(Object relativeUrl) {
    this.relativeUrl = String.valueOf(relativeUrl);
  }

  public void addHeader(String name, String value) {
    headers.add(name, value);
  }

  /** Any part turns a POST into a multipart form that also carries the fields. */
  public void addPart(MultipartBody.Part part) {
    parts.add(part);
  }

  void addQueryParam(String name, String value) {
    queryParams.add(new String[] {name, value});
  }

  void addFormField(String name, String value) {
    formFields.add(new String[] {name, value});
  }

  Request build() {
    HttpUrl resolved = baseUrl.resolve(relativeUrl);
    if (resolved == null) {
      throw new IllegalArgumentException("Malformed URL: " + baseUrl + " + " + relativeUrl);
    }
    HttpUrl.Builder url = resolved.newBuilder();
    for (String[] q : queryParams) {
      url.addQueryParameter(q[0], q[1]);
    }
    RequestBody body = null;
    if (!"GET".equals(method)) {
      if (!parts.isEmpty()) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : formFields) {
          multipart.addFormDataPart(f[0], f[1]);
        }
        for (MultipartBody.Part part : parts) {
          multipart.addPart(part);
        }
        body = multipart.build();
      } else {
        FormBody.Builder form = new FormBody.Builder();
        for (String[] f : formFields) {
          form.add(f[0], f[1]);
        }
        body = form.build();
      }
    }
    return new Request.Builder().url(url.build()).headers(headers.build()).method(method, body)
        .build();
  }
}
