package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.ArrayList;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.User;

/**
 * The variant picks the headers added: 0 a fixed User-Agent, 1 a Referer, and 2 or any other value
 * the host-dependent set. Only variant 2 turns a failed request into a synthesized 500 response.
 */
public final class HeaderInterceptor implements gs2 {
  public final int variant;
  public HeaderInterceptor(int variant) {
    this.variant=variant;
  }

  /**
   * The owner is not stored; this always yields variant 3, which takes the default branch.
   */
  public HeaderInterceptor(InterceptorOwner owner) {
    this.variant=3;
  }

  @Override
  public final d35 intercept(fs2 chain) {
    switch(variant) {
      case 0: {
      yw4 realChain = (yw4) chain;

      d15 request = realChain.e;
      z05 newBuilder = request.a();
      newBuilder.b("User-Agent", "/poster/4.5.6");

      return realChain.b(new d15(newBuilder));
    }
      case 1: {
        yw4 realChain = (yw4) chain;
        d15 request;
        request = realChain.e;
        z05 newBuilder = request.a();
        newBuilder.b("Referer", "https://www.vendor.example");
        return realChain.b(new d15(newBuilder));
      }
      case 2: {
        yw4 realChain = (yw4) chain;
        d15 request;
        request = realChain.e;
        // Protocol and trailers are used only when building the synthesized 500 response.
        ds4 protocol = ds4.HTTP_1_1;
        pp1 trailers = j86.M1;
        d35 fallbackResponse = null;
        // This is a substring test, so the prefix matches anywhere in the string, not only at its
        // start.
        if(request.a.i.contains("https://u.y.qq.com/")) {
          z05 newBuilder = request.a();
          newBuilder.b("accept-language", "zh-CN,zh;q=0.9");
          StringBuffer stringBuffer = new StringBuffer();
          String str = Build.VERSION.RELEASE;
          // An empty release string is replaced by "1.0", so the Android version slot is never
          // blank.
          if(str.length() > 0) {
            stringBuffer.append(str);
          } else {
            stringBuffer.append("1.0");
          }
          stringBuffer.append("; zh-cn");
          // The model is added only when the codename is "REL". For example, release "14", model
          // "X1" and id "AB12" give "14; zh-cn; X1 Build/AB12".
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
          newBuilder.b("User-Agent", "Mozilla/5.0 (Linux; U; Android " + ((Object) stringBuffer) + ") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/76.0.3809.111 MQQBrowser/9.6.0 Mobile Safari/537.36");
          d15 build = new d15(newBuilder);
          k15 body = build.d;
          // Errors that are not Exceptions run the catch block below and are then always rethrown.
          try {
            return realChain.b(build);
          } catch(Exception e) {
            // Answer a failed request with an empty 500 response
            try {
              if(body != null) {
                body.toString();
              }
              i35 companion = j35.Companion;
              ArrayList arrayList = new ArrayList(20);
              lz4 mediaTypeCompanion = jt3.d;
              jt3 mediaType = null;
              // An unparsable media type leaves it null, and the empty body is still created.
              try {
                mediaType = yx6.j("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              j35 responseBody = j35.create("", mediaType);
              qi2 headers = new qi2((String[]) arrayList.toArray(new String[0]));
              return new d35(build, protocol, "Internal Server Error", 500, null, headers, responseBody, null, null, null, null, 0L, 0L, null, trailers);
            } catch(Exception unused) {
              // This retry builds the same 500 response but stores it in fallbackResponse, which
              // is returned at the end of this case.
              try {
                i35 companion2 = j35.Companion;
                ArrayList arrayList2 = new ArrayList(20);
                lz4 mediaTypeCompanion2 = jt3.d;
                jt3 mediaType2 = null;
                try {
                  mediaType2 = yx6.j("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                j35 responseBody2 = j35.create("", mediaType2);
                qi2 headers2 = new qi2((String[]) arrayList2.toArray(new String[0]));
                fallbackResponse = new d35(build, protocol, "Internal Server Error", 500, null, headers2, responseBody2, null, null, null, null, 0L, 0L, null, trailers);
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
          } catch(Throwable th) {
            try {
              if(body != null) {
                body.toString();
              }
              i35 companion3 = j35.Companion;
              ArrayList arrayList3 = new ArrayList(20);
              lz4 mediaTypeCompanion3 = jt3.d;
              jt3 mediaType3 = null;
              try {
                mediaType3 = yx6.j("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              j35.create("", mediaType3);
              new qi2((String[]) arrayList3.toArray(new String[0]));
            } catch(Exception unused2) {
              try {
                i35 companion4 = j35.Companion;
                ArrayList arrayList4 = new ArrayList(20);
                lz4 mediaTypeCompanion4 = jt3.d;
                jt3 mediaType4 = null;
                try {
                  mediaType4 = yx6.j("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                j35.create("", mediaType4);
                new qi2((String[]) arrayList4.toArray(new String[0]));
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
            throw th;
          }
        } else {
          // An empty token means the token header is left out.
          String str4 = (String) SpUtils.get(CardApp.instance, "card_user", "token", "");
          z05 newBuilder2 = request.a();
          newBuilder2.b("device", "android");
          String str5 = (String) SpUtils.get(CardApp.instance, "album_other", "current_language", "");
          if(TextUtils.isEmpty(str5)) {
            // No saved language: derive one from the device country
            String upperCase = LocaleList.getDefault().get(0).getCountry().toUpperCase();
            switch(upperCase) {
              case "CN":
                str5 = "zh";
                break;
              // Hong Kong, Macau and Taiwan all share the "tw" code.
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
          newBuilder2.b("language", str5);
          newBuilder2.b("version", "4.5.6");
          newBuilder2.a("Content-Type", "application/json; charset=utf-8");

          // With no saved user, "{}" is parsed.
          String string = (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}");
          User user2 = (User) JsonUtils.fromJson(User.class, new JsonEngine(), string);
          // The header reads like "Country(first=US;server=DE;local=FR)". The server part appears
          // only when the stored user has a non-empty country.
          String str6 = "Country(first=" + ((String) SpUtils.get(CardApp.instance, "album", "origin_country", "")) ;
          if(!"".equals(user2.getCountry())){
            str6 += ";server=" + user2.getCountry();
          }
          str6 += ";local=" + LocaleList.getDefault().get(0).getCountry();
          str6 += ")";
          newBuilder2.b("User-Agent", str6);
          if(!str4.equals("")) {
            newBuilder2.b("token", str4);
          }
          d15 build2 = new d15(newBuilder2);
          k15 body2 = build2.d;
          try {
            return realChain.b(build2);
          } catch(Exception e) {
            // Answer a failed request with an empty 500 response
            try {
              if(body2 != null) {
                body2.toString();
              }
              i35 companion = j35.Companion;
              ArrayList arrayList = new ArrayList(20);
              lz4 mediaTypeCompanion = jt3.d;
              jt3 mediaType = null;
              try {
                mediaType = yx6.j("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              j35 responseBody = j35.create("", mediaType);
              qi2 headers = new qi2((String[]) arrayList.toArray(new String[0]));
              return new d35(build2, protocol, "Internal Server Error", 500, null, headers, responseBody, null, null, null, null, 0L, 0L, null, trailers);
            } catch(Exception unused) {
              try {
                i35 companion2 = j35.Companion;
                ArrayList arrayList2 = new ArrayList(20);
                lz4 mediaTypeCompanion2 = jt3.d;
                jt3 mediaType2 = null;
                try {
                  mediaType2 = yx6.j("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                j35 responseBody2 = j35.create("", mediaType2);
                qi2 headers2 = new qi2((String[]) arrayList2.toArray(new String[0]));
                fallbackResponse = new d35(build2, protocol, "Internal Server Error", 500, null, headers2, responseBody2, null, null, null, null, 0L, 0L, null, trailers);
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
          } catch(Throwable th) {
            try {
              if(body2 != null) {
                body2.toString();
              }
              i35 companion3 = j35.Companion;
              ArrayList arrayList3 = new ArrayList(20);
              lz4 mediaTypeCompanion3 = jt3.d;
              jt3 mediaType3 = null;
              try {
                mediaType3 = yx6.j("text/plain");
              } catch(IllegalArgumentException ignored) {
              }
              j35.create("", mediaType3);
              new qi2((String[]) arrayList3.toArray(new String[0]));
            } catch(Exception unused2) {
              try {
                i35 companion4 = j35.Companion;
                ArrayList arrayList4 = new ArrayList(20);
                lz4 mediaTypeCompanion4 = jt3.d;
                jt3 mediaType4 = null;
                try {
                  mediaType4 = yx6.j("text/plain");
                } catch(IllegalArgumentException ignored) {
                }
                j35.create("", mediaType4);
                new qi2((String[]) arrayList4.toArray(new String[0]));
              } catch(Exception e2) {
                e2.printStackTrace();
              }
            }
            throw th;
          }
        }
        // This is reached only when building the first 500 response threw. It is null if the retry
        // failed too.
        return fallbackResponse;
      }
    // This covers variant 3 and every value other than 0, 1 and 2. Unlike case 2, exceptions from
    // forwarding reach the caller.
    default: {
      yw4 realChain = (yw4) chain;
      d15 request = realChain.e;
      if (request.a.i.contains("https://u.y.qq.com/")) {
        z05 newBuilder = request.a();
        newBuilder.b("accept-language", "zh-CN,zh;q=0.9");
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
        newBuilder.b("User-Agent", "Mozilla/5.0 (Linux; U; Android " + ((Object) stringBuffer) + ") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/76.0.3809.111 MQQBrowser/9.6.0 Mobile Safari/537.36");
        return realChain.b(new d15(newBuilder));
      }
      // An empty token means the token header is not sent.
      String str4 = (String) SpUtils.get(CardApp.instance, "card_user", "token", "");
      z05 newBuilder2 = request.a();
      newBuilder2.b("device", "android");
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
      newBuilder2.b("language", str5);
      newBuilder2.b("version", "4.5.6");
      newBuilder2.a("Content-Type", "application/json; charset=utf-8");

      // With no saved user, "{}" is parsed.
      String string = (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}");
      User user = (User) JsonUtils.fromJson(User.class, new JsonEngine(), string);
      String str6 = "Country(first=" + SpUtils.get(CardApp.instance, "album", "origin_country", "");
      // A null user or a user with an empty country leaves out the server part.
      if (user != null && !TextUtils.isEmpty(user.getCountry())) {
        str6 += ";server=" + user.getCountry();
      }
      // The local part is the raw country of the first locale, not upper-cased, and may be empty.
      str6 += ";local=" + LocaleList.getDefault().get(0).getCountry();
      str6 += ")";
      newBuilder2.b("User-Agent", str6);
      if (!str4.equals("")) {
        newBuilder2.b("token", str4);
      }
      return realChain.b(new d15(newBuilder2));
    }
    }

  }
}
