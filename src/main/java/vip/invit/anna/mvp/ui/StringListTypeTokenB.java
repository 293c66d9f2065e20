package vip.invit.anna.mvp.ui;

import java.util.List;

import unnamed.sc6;

class StringListTypeTokenB extends sc6<List<String>> {
    public StringListTypeTokenB() {
    }

}
