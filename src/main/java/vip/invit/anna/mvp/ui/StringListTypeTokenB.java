/*
 * A second Gson type token for List<String>, built the same way as StringListTypeTokenA.
 */
package vip.invit.anna.mvp.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeTokenB extends TypeToken<List<String>> {
    public StringListTypeTokenB() {
    }

}
