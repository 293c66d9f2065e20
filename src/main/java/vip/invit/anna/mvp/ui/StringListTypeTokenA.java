package vip.invit.anna.mvp.ui;

import java.util.List;

import unnamed.sc6;

class StringListTypeTokenA extends sc6<List<String>> {
    public StringListTypeTokenA() {
    }

}
