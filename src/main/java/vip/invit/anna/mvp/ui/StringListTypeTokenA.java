/*
 * Gson type token that keeps the generic type List<String> so string lists can be deserialised.
 */
package vip.invit.anna.mvp.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeTokenA extends TypeToken<List<String>> {
    public StringListTypeTokenA() {
    }

}
