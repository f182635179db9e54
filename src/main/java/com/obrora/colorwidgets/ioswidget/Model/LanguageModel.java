/*
 * Plain mutable holder of a language's display name, its code and an int flag image. It has
 * getters and setters and no Gson annotations.
 */
package com.obrora.colorwidgets.ioswidget.Model;

public class LanguageModel {
    /**
     * Package-private, so classes in this package can read and write these fields without the
     * accessors.
     */
    int flag_image;
    String language_name,language_code;

    /**
     * Argument order is name, code, flag, which differs from the field declaration order.
     */
    public LanguageModel(String language_name, String language_code, int flag_image) {
        this.language_name = language_name;
        this.language_code = language_code;
        this.flag_image = flag_image;
    }

    public int getFlag_image() {
        return flag_image;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public void setFlag_image(int flag_image) {
        this.flag_image = flag_image;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }
}
