/*
 * Adds or rewrites request headers as an OkHttp interceptor, with the rules chosen by the integer
 * variant fixed at construction. Variant 0 sets a fixed User-Agent and variant 1 sets a Referer.
 * Variant 2 and every other value split by URL: requests whose URL contains one fixed prefix get a
 * mobile-browser User-Agent and a Chinese accept-language, while all others get app headers built
 * from values read through SpUtils (token, language, stored user and country data). Only variant 2
 * turns an Exception from the rest of the chain into an empty 500 response; the default branch
 * lets it propagate.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import vip.invit.anna.CardApp;
import vip.invit.anna.bean.User;

public final class HeaderInterceptor implements Interceptor {
  /**
   * Selects the branch in intercept; 0, 1 and 2 have their own cases, and any other value falls to
   * the default branch.
   */
  public final int variant;
  public HeaderInterceptor(int variant) {
    this.variant=variant;
  }

  /**
   * The owner argument is not stored; instances made this way use variant 3, which intercept
   * handles in the default branch.
   */
  public HeaderInterceptor(HmacEngine owner) {
    this.variant=3;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    switch(variant) {
      case 0: {
      Interceptor.Chain realChain = chain;

      Request request = realChain.request();
      Request.Builder newBuilder = request.newBuilder();
      // header() replaces any User-Agent values already on the request rather than adding a second
      // one.
      newBuilder.header("User-Agent", "/poster/4.5.6");

      return realChain.proceed(newBuilder.build());
    }
      case 1: {
        Interceptor.Chain realChain = chain;
        Request request;
        request = realChain.request();
        Request.Builder newBuilder = request.newBuilder();
        // Replaces any existing Referer with the fixed site address.
        newBuilder.header("Referer", "https://www.vendor.example");
        return realChain.proceed(newBuilder.build());
      }
      case 2: {
        Interceptor.Chain realChain = chain;
        Request request;
        request = realChain.request();
        // The protocol is used only when building the synthesized 500 response.
        Protocol protocol = Protocol.HTTP_1_1;
        // Stays null unless the second 500-building attempt inside the Exception handler succeeds;
        // it is the value returned at the end of this case.
        Response fallbackResponse = null;
        // The match is a substring test on the full URL text, so the prefix is found anywhere in
        // the URL, not only at its start.
        if(request.url().toString().contains("https://u.y.qq.com/")) {
          Request.Builder newBuilder = request.newBuilder();
          newBuilder.header("accept-language", "zh-CN,zh;q=0.9");
          StringBuffer stringBuffer = new StringBuffer();
          // Builds the platform part of the User-Agent; for example RELEASE "11", MODEL "ModelX"
          // and ID "ABC1" on a release build give "11; zh-cn; ModelX Build/ABC1", and an empty
          // RELEASE is replaced by "1.0".
          String str = Build.VERSION.RELEASE;
          if(str.length() > 0) {
            stringBuffer.append(str);
          } else {
            stringBuffer.append("1.0");
          }
          stringBuffer.append("; zh-cn");
          // The device model is appended only when the codename is "REL", so a pre-release build
          // sends no model segment.
          if("REL".equals(Build.VERSION.CODENAME)) {
            String str2 = Build.MODEL;
            if(str2.length() > 0) {
              stringBuffer.append("; ");
              stringBuffer.append(str2);
            }
          }
          String str3 = Build.ID;
          if(str3.length() > 0) {
            stringBuffer.append(" Build/");
            stringBuffer.append(str3);
          }
          newBuilder.header("User-Agent", "Mozilla/5.0 (Linux; U; Android " + ((Object) stringBuffer) + ") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/76.0.3809.111 MQQBrowser/9.6.0 Mobile Safari/537.36");
          Request build = newBuilder.build();
          RequestBody body = build.body();
          // An Exception thrown by the chain is answered with a synthesized 500 response; any
          // other Throwable goes to the second handler, which ends by rethrowing it.
          try {
            return realChain.proceed(build);
          } catch(Exception e) {
            // Answer a failed request with an empty 500 response
            try {
              if(body != null) {
                body.toString();
              }
              // The list stays empty, so the synthesized response carries no headers.
              ArrayList arrayList = new ArrayList(20);
              MediaType mediaType = null;
              try {
                // MediaType.get throws IllegalArgumentException on a malformed type; catching it
                // leaves the type null, and the empty body is then created with no content type.
                mediaType = MediaType.get("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              ResponseBody responseBody = ResponseBody.create(mediaType, "");
              Headers headers = Headers.of((String[]) arrayList.toArray(new String[0]));
              // Response.Builder.build needs a request, protocol, code and message, which is why
              // the rewritten request and the HTTP/1.1 protocol are supplied here.
              return new Response.Builder().request(build).protocol(protocol).message("Internal Server Error").code(500).headers(headers).body(responseBody).build();
            } catch(Exception unused) {
              // Repeats the same construction, but stores the response in fallbackResponse instead
              // of returning it directly.
              try {
                ArrayList arrayList2 = new ArrayList(20);
                MediaType mediaType2 = null;
                try {
                  mediaType2 = MediaType.get("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                ResponseBody responseBody2 = ResponseBody.create(mediaType2, "");
                Headers headers2 = Headers.of((String[]) arrayList2.toArray(new String[0]));
                fallbackResponse = new Response.Builder().request(build).protocol(protocol).message("Internal Server Error").code(500).headers(headers2).body(responseBody2).build();
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
          } catch(Throwable th) {
            try {
              if(body != null) {
                body.toString();
              }
              ArrayList arrayList3 = new ArrayList(20);
              MediaType mediaType3 = null;
              try {
                mediaType3 = MediaType.get("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              ResponseBody.create(mediaType3, "");
              Headers.of((String[]) arrayList3.toArray(new String[0]));
            } catch(Exception unused2) {
              try {
                ArrayList arrayList4 = new ArrayList(20);
                MediaType mediaType4 = null;
                try {
                  mediaType4 = MediaType.get("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                ResponseBody.create(mediaType4, "");
                Headers.of((String[]) arrayList4.toArray(new String[0]));
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
            // Rethrows the original Throwable so that errors which are not Exceptions still reach
            // the caller.
            throw th;
          }
        } else {
          // An empty stored token means no token header is sent (see the check before the build
          // below).
          String str4 = (String) SpUtils.get(CardApp.instance, "card_user", "token", "");
          Request.Builder newBuilder2 = request.newBuilder();
          newBuilder2.header("device", "android");
          // A saved language choice wins; only when none is stored is a code derived from the
          // device locale.
          String str5 = (String) SpUtils.get(CardApp.instance, "album_other", "current_language", "");
          if(TextUtils.isEmpty(str5)) {
            // No saved language: derive one from the device country
            String upperCase = LocaleList.getDefault().get(0).getCountry().toUpperCase();
            switch(upperCase) {
              case "CN":
                str5 = "zh";
                break;
              case "HK":
              case "MO":
              case "TW":
                str5 = "tw";
                break;
              case "JP":
                str5 = "ja";
                break;
              case "KR":
                str5 = "ko";
                break;
              case "RU":
                str5 = "ru";
                break;
              default:
                str5 = "en";
                break;
            }
          }
          newBuilder2.header("language", str5);
          newBuilder2.header("version", "4.5.6");
          // addHeader appends, so a Content-Type already on the request is kept alongside this
          // one.
          newBuilder2.addHeader("Content-Type", "application/json; charset=utf-8");

          // The stored user JSON defaults to "{}", so a missing entry still parses into a User
          // object.
          String string = (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}");
          User user2 = (User) JsonUtils.fromJson(User.class, new Gson(), string);
          // Example: stored origin country "CN", user country "US" and locale country "JP" give
          // "Country(first=CN;server=US;local=JP)"; when the user country is empty the server
          // segment is left out.
          String str6 = "Country(first=" + ((String) SpUtils.get(CardApp.instance, "album", "origin_country", "")) ;
          if(!"".equals(user2.getCountry())){
            str6 += ";server=" + user2.getCountry();
          }
          str6 += ";local=" + LocaleList.getDefault().get(0).getCountry();
          str6 += ")";
          newBuilder2.header("User-Agent", str6);
          // The token header is set only when a non-empty token is stored.
          if(!str4.equals("")) {
            newBuilder2.header("token", str4);
          }
          Request build2 = newBuilder2.build();
          RequestBody body2 = build2.body();
          // Same failure handling as the URL branch: an Exception yields an empty 500 response,
          // and any other Throwable is rethrown.
          try {
            return realChain.proceed(build2);
          } catch(Exception e) {
            // Answer a failed request with an empty 500 response
            try {
              if(body2 != null) {
                body2.toString();
              }
              ArrayList arrayList = new ArrayList(20);
              MediaType mediaType = null;
              try {
                mediaType = MediaType.get("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              ResponseBody responseBody = ResponseBody.create(mediaType, "");
              Headers headers = Headers.of((String[]) arrayList.toArray(new String[0]));
              return new Response.Builder().request(build2).protocol(protocol).message("Internal Server Error").code(500).headers(headers).body(responseBody).build();
            } catch(Exception unused) {
              try {
                ArrayList arrayList2 = new ArrayList(20);
                MediaType mediaType2 = null;
                try {
                  mediaType2 = MediaType.get("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                ResponseBody responseBody2 = ResponseBody.create(mediaType2, "");
                Headers headers2 = Headers.of((String[]) arrayList2.toArray(new String[0]));
                fallbackResponse = new Response.Builder().request(build2).protocol(protocol).message("Internal Server Error").code(500).headers(headers2).body(responseBody2).build();
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
          } catch(Throwable th) {
            try {
              if(body2 != null) {
                body2.toString();
              }
              ArrayList arrayList3 = new ArrayList(20);
              MediaType mediaType3 = null;
              try {
                mediaType3 = MediaType.get("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              ResponseBody.create(mediaType3, "");
              Headers.of((String[]) arrayList3.toArray(new String[0]));
            } catch(Exception unused2) {
              try {
                ArrayList arrayList4 = new ArrayList(20);
                MediaType mediaType4 = null;
                try {
                  mediaType4 = MediaType.get("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                ResponseBody.create(mediaType4, "");
                Headers.of((String[]) arrayList4.toArray(new String[0]));
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
            throw th;
          }
        }
        // Reached only after the first 500 build fails; if the second attempt also failed, this
        // returns null.
        return fallbackResponse;
      }
    // Same header rules as variant 2, but without any exception handling, so failures from the
    // chain propagate to the caller.
    default: {
      Interceptor.Chain realChain = chain;
      Request request = realChain.request();
      // Same substring test and mobile-browser User-Agent as in variant 2.
      if (request.url().toString().contains("https://u.y.qq.com/")) {
        Request.Builder newBuilder = request.newBuilder();
        newBuilder.header("accept-language", "zh-CN,zh;q=0.9");
        StringBuffer stringBuffer = new StringBuffer();
        String str = Build.VERSION.RELEASE;
        if (str.length() > 0) {
          stringBuffer.append(str);
        } else {
          stringBuffer.append("1.0");
        }
        stringBuffer.append("; zh-cn");
        if ("REL".equals(Build.VERSION.CODENAME)) {
          String str2 = Build.MODEL;
          if (str2.length() > 0) {
            stringBuffer.append("; ");
            stringBuffer.append(str2);
          }
        }
        String str3 = Build.ID;
        if (str3.length() > 0) {
          stringBuffer.append(" Build/");
          stringBuffer.append(str3);
        }
        newBuilder.header("User-Agent", "Mozilla/5.0 (Linux; U; Android " + ((Object) stringBuffer) + ") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/76.0.3809.111 MQQBrowser/9.6.0 Mobile Safari/537.36");
        return realChain.proceed(newBuilder.build());
      }
      String str4 = (String) SpUtils.get(CardApp.instance, "card_user", "token", "");
      Request.Builder newBuilder2 = request.newBuilder();
      newBuilder2.header("device", "android");
      String str5 = (String) SpUtils.get(CardApp.instance, "album_other", "current_language", "");
      if (TextUtils.isEmpty(str5)) {
        // No saved language: derive one from the device country
        String upperCase = LocaleList.getDefault().get(0).getCountry().toUpperCase();
        switch (upperCase) {
          case "CN":
            str5 = "zh";
            break;
          case "HK":
          case "MO":
          case "TW":
            str5 = "tw";
            break;
          case "JP":
            str5 = "ja";
            break;
          case "KR":
            str5 = "ko";
            break;
          case "RU":
            str5 = "ru";
            break;
          default:
            str5 = "en";
            break;
        }

      }
      newBuilder2.header("language", str5);
      newBuilder2.header("version", "4.5.6");
      newBuilder2.addHeader("Content-Type", "application/json; charset=utf-8");

      String string = (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}");
      User user = (User) JsonUtils.fromJson(User.class, new Gson(), string);
      String str6 = "Country(first=" + SpUtils.get(CardApp.instance, "album", "origin_country", "");
      // Unlike variant 2, both a null user and a null or empty country skip the server segment
      // here.
      if (user != null && !TextUtils.isEmpty(user.getCountry())) {
        str6 += ";server=" + user.getCountry();
      }
      str6 += ";local=" + LocaleList.getDefault().get(0).getCountry();
      str6 += ")";
      newBuilder2.header("User-Agent", str6);
      if (!str4.equals("")) {
        newBuilder2.header("token", str4);
      }
      // The rewritten request is sent on through the rest of the chain, and its response is
      // returned unchanged.
      return realChain.proceed(newBuilder2.build());
    }
    }

  }
}
