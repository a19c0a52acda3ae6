/*
 * Lists the seven selectable spell-check languages, each with a braced caption string id, a short
 * language code and a dictionary name.
 */
package com.lordedor.androidpc.common.spellchecker;

enum SpellLanguage {
    /**
     * The constructor arguments are caption id, language code and dictionary name; both English
     * entries share the code en but use different dictionaries.
     */
    Korean("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK9}", "ko", "ko"),
    English_US("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK1}", "en", "en-US"),
    English_GB("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK2}", "en", "en-GB"),
    French("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK3}", "fr", "fr"),
    Spanish("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK4}", "es", "es"),
    Portuguese("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK7}", "pt", "pt"),
    Russian("{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK8}", "ru", "ru");

    private final String dicName;
    private final String language;
    private final String recStrId;

    private SpellLanguage(String recStrId, String language, String dicName) {
        this.recStrId = recStrId;
        this.language = language;
        this.dicName = dicName;
    }

    public static SpellLanguage[] allLanguages() {
        // Returns a fresh array in declaration order on each call, so callers may change it
        // without affecting others.
        return new SpellLanguage[]{Korean, English_US, English_GB, French, Spanish, Portuguese, Russian};
    }

    public String getDicName() {
        return dicName;
    }

    public String getLanguage() {
        return language;
    }

    public String getRecStrId() {
        return recStrId;
    }
}
