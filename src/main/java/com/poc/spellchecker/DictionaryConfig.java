package com.poc.spellchecker;

/**
 * Defines all the resources for a particular dictionary
 */
public abstract class DictionaryConfig {
	/**
	 * An array containing names of dictionaries
	 */
	public static final String []languageNames={"ENGLISH", "BRITISH_ENGLISH", "FRENCH", "SPANISH", "ITALIAN", "GERMAN", "PORTUGUESE", "RUSSIAN", "KOREAN"};

	/**
	 * languageNames[i] is the user-visible name of a dictionary whose ISO 639 and ISO 3166 language and country codes
	 * are indicated in languageCodes[i]
	 */
	public static final String []languageCodes={"en-US", "en-GB", "fr", "es", "it", "de", "pt", "ru", "ko"};

	/**
	 * Per-language entries; element 0 is the language code (same as languageCodes[i]), followed by two numbers.
	 */
	public static final String languageFiles[][]={
		{"en-US", "64145", "641025",}, //American English
		{"en-GB", "74492", "701646",}, //British English
		{"fr",    "406081", "1105007"}, //French
		{"es",    "155340", "655388"}, //Spanish
		{"it",    "80280",  "1290710"}, //Italian
		{"de",    "18725", "3595546"}, //German
		{"pt",    "94610", "1459875"}, //Portuguese
		{"ru",    "52953", "1968896"}, //Russian
        {"ko",    "5897568", "11035494"}, //Korean
	};

	/**
	 * .aff is the file extension of Hunspell affix files
	 */
	public static String affixExtension = ".aff";

	/**
	 * .dic is the file extension of the Hunspell dictionary files
	 */
	public static String dictExtension = ".dic";

	/**
	 * .usr is the file extension of the user files
	 */
	public static String userDictExtension = ".usr";

	/**
	 * The path to where the application will store its dictionaries
	 */
	public static String dictionaryPath = "/storage/extSdCard/HunspellDictionary/";

}
