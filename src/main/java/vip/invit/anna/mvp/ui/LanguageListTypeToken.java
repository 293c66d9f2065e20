package vip.invit.anna.mvp.ui;

import java.util.List;

import unnamed.sc6;

import vip.invit.anna.bean.LanguageBean;

class LanguageListTypeToken extends sc6<List<LanguageBean>> {
    public LanguageListTypeToken() {
    }

}
