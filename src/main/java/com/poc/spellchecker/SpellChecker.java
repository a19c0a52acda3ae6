package com.poc.spellchecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Vector;

import com.seltatec.io.IoUtil;

/**
 * All state is static. currentLanguage tracks the non-Korean dictionary and koreanLanguage tracks
 * the Korean one, so both can be loaded at once. activeLanguage selects which native calls
 * spellCheck, suggest and the user-word methods use.
 */
public abstract class SpellChecker {
	public static String currentLanguage;
	//KOREAN START
	public static String koreanLanguage;
	//KOREAN END
	public static String activeLanguage;

	/**
	 * Workspace for the dictionaries.
	 */
	public static String dictionaryDir;

	/**
	 * A file with the list of user defined words
	 */
	public static String userWordsFile;

	public static String lastFailedLanguage;

    /**
     * Words added from the user file. unloadUserWords removes them through the engine chosen by
     * activeLanguage, so activeLanguage must still name the engine they were added to.
     */
    public static ArrayList addedWords;

	/**
	 * Always returns 1, even when nothing is active. Previously added words are removed first so
	 * they do not stay in the engine after the list is replaced.
	 */
	public static int loadUserWords(String _AffixPath)
	{
		// load user words
		int inputIndex = 0;

		if(activeLanguage == null)
			return 1;

		//Remove all user-defined words
		unloadUserWords();

		if(activeLanguage.compareTo("ko") == 0) {
			long timer1, timer2;

			timer1 = System.currentTimeMillis();
			//Opens the file
			addedWords = readLines(_AffixPath);

			timer2 = System.currentTimeMillis();

			if (addedWords != null) {
				if (addedWords != null && addedWords.size() > 0) {
					for (inputIndex = 0; inputIndex < addedWords.size(); inputIndex++) {
						// NFD splits precomposed Hangul into conjoining jamo, e.g. U+D55C becomes
						// U+1112 U+1161 U+11AB. Removal applies the same form, so removed strings
						// match added ones.
						final String decomposedWord = Normalizer.normalize((CharSequence) addedWords.get(inputIndex), Normalizer.Form.NFD);
						Hunspell.addkor(decomposedWord);
					}
				}
			}
		} else {
			long timer1, timer2;

			timer1 = System.currentTimeMillis();
			//Opens the file
			addedWords = readLines(_AffixPath);
			timer2 = System.currentTimeMillis();
			if (addedWords != null) {
				if (addedWords != null && addedWords.size() > 0) {
					for (inputIndex = 0; inputIndex < addedWords.size(); inputIndex++) {
						Hunspell.add((String) addedWords.get(inputIndex));
					}
				}
			}
		}
		return 1;
	}

	/**
	 * Loads the specified language as the active dictionary. All future actions will work with it.
	 *
	 * @param language
	 *            a language code
	 * @return a status code
	 *         <p>
	 *         0 if the language was loaded successfully.
	 *         <p>
	 *         Any other value indicates failure.
	 */
	public static int setLanguage(String language) {
		//Check if language string is valid
		if(language == null) {
			// A null request is recorded as the text "NULL" and reported as -5.
			lastFailedLanguage = "NULL";
			return -5;
		}

		//KOREAN START
		if(language.compareTo("ko") == 0) {
			// Korean is handled before the close branch, so loading it never closes the current
			// non-Korean dictionary or clears currentLanguage.
			if(isKoreanLoaded()) {
				activeLanguage = "ko";
				return 0;
			}
			else {
				int status = initDictionary("ko");
				if(status == 0) {
					koreanLanguage = "ko";
					activeLanguage = "ko";
					return 0;
				} else {
					// Clearing activeLanguage makes spellCheck return false and suggest return
					// null until another setLanguage succeeds.
					koreanLanguage = null;
					activeLanguage = null;
					lastFailedLanguage = "ko";
					return status;
				}
			}
		}

		//KOREAN END
		//Close the current dictionary, unless it's the same one
		if (currentLanguage != null) {
			if (currentLanguage.compareTo(language) == 0) {
				activeLanguage = currentLanguage;
				return 0; // dictionary was already "loaded"
			}
			else {
				// The old dictionary is closed before the new one is tried, so a failed load
				// leaves no non-Korean language current.
				Hunspell.close();
			}
		}

		//Try to initialize the new language
		int status = initDictionary(language);
		if (status == 0) {
			currentLanguage = language;
			activeLanguage = currentLanguage;
		}
		else {
			currentLanguage = null;
			activeLanguage = null;
			lastFailedLanguage = language;
		}


		//Return
		return status;
	}

	/* Loads the dictionary of the given language together with the user-defined words. */
	public static int initDictionary(String language) {
		//Set up the file names
		int inputIndex = 0;
		// E.g. dictionaryDir "/d" and language "fr" give "/d/fr.aff" and "/d/fr.dic".
		String affixpath = dictionaryDir + "/" + language + DictionaryConfig.affixExtension;
		String dictpath = dictionaryDir + "/" + language + DictionaryConfig.dictExtension;

		//Local initialization
		String userWordsPath = SpellChecker.userWordsFile;


		File affixFile = new File(affixpath);
		File dictFile = new File(dictpath);

		//Ensure that the files exist
		if (!dictFile.exists() || !affixFile.exists()) {
			// Returns -2 when either file is absent, before any native call.
			return -2;
		}

		int status;
		//KOREAN START
		if(language.compareTo("ko") == 0) {
			// Only koreanLanguage marks this load. setLanguage sets it; currentLanguage is left
			// untouched.
			status = Hunspell.initkor(affixpath, dictpath);

			//Return immediately if Hunspell could not load
			if (status != 0) {
				return status;
			}

			//Load the list of user-defined words
			long timer1, timer2;

			timer1 = System.currentTimeMillis();
			//Opens the file
			addedWords = readLines(userWordsPath);
			timer2 = System.currentTimeMillis();

			if(addedWords != null) {
				if (addedWords != null && addedWords.size() > 0) {
					for (inputIndex = 0; inputIndex < addedWords.size(); inputIndex++) {
						final String decomposedWord = Normalizer.normalize((CharSequence) addedWords.get(inputIndex), Normalizer.Form.NFD);
						Hunspell.addkor(decomposedWord);
					}
				}
			}
		} else {
			//Call normal Initialization otherwise
			status = Hunspell.init(affixpath, dictpath);

			//Return immediately if Hunspell could not load
			if (status != 0) {
				return status;
			}

			//The dictionary loaded successfully. It should now be set as a current language
			currentLanguage = language;

			long timer1, timer2;

			timer1 = System.currentTimeMillis();
			//Opens the file
			addedWords = readLines(userWordsPath);
			timer2 = System.currentTimeMillis();

			if (addedWords != null) {
				if (addedWords != null && addedWords.size() > 0) {
					for (inputIndex = 0; inputIndex < addedWords.size(); inputIndex++) {
						Hunspell.add((String) addedWords.get(inputIndex));
					}
				}
			}
		} //KOREAN END
		//Return the result of the load operation
		return status;
	}

	/**
	 * Configures this wrapper around Hunspell.
	 *
	 * @param aDicPath
	 *            includes the directory to the dictionary files
	 * @param aUserFile
	 *            includes the path to the user defined words file
	 * @return a boolean indicating whether everything is ready to go
	 */
	public static boolean configure(String aDicPath, String aUserFile) {
		dictionaryDir = aDicPath;
		userWordsFile = aUserFile;


		// Only stores the paths. It does not check that the directory or user file exists.
		return (Hunspell.getStatus() != -1);
	}

	/**
	 * Frees memory occupied by user-defined words
	 */
	public static int unloadUserWords() {
		//Return with 1, if there are no user-defined words
		if (addedWords == null || addedWords.size() <= 0) {
			return 1;
		}

		//Iterate and remove
		int inputIndex;
		long timer1, timer2;

		timer1 = System.currentTimeMillis();
		timer2 = System.currentTimeMillis();

		// With no active language there is no engine to remove the words from, so only the list is cleared.
		if(activeLanguage == null) {
			addedWords.clear();
			return 1;
		}
		if(activeLanguage.compareTo("ko") == 0) {
			for (inputIndex = 0; inputIndex < addedWords.size(); inputIndex++) {
				final String decomposedWord = Normalizer.normalize((CharSequence) addedWords.get(inputIndex), Normalizer.Form.NFD);
				Hunspell.removekor(decomposedWord);
			}
		} else {
			for (inputIndex = 0; inputIndex < addedWords.size(); inputIndex++) {
				Hunspell.remove((String)addedWords.get(inputIndex));
			}
		}

		timer2 = System.currentTimeMillis();
		addedWords.clear();

		return 1;
	}

	/**
	 * Does a spell-check run on the given word
	 *
	 * @param word A word to check
	 * @return true if the word is considered valid, false otherwise
	 */
	public static boolean spellCheck(String word) {
		//Sanity checks
		if (word.length() == 0) return false;

		// A null word throws at the length check above; callers must pass non-null.
		if(activeLanguage == null) return false;

		//Overly long words are truncated before being passed to Hunspell.
		final int MAX_WORD_LENGTH = 100;
		// A word of 30 or more characters is cut to its first 29. The other limit cuts a word of
		// 100 or more characters to 99.
		final int MAX_WORD_LENGTH_KOREAN = 30;
		if(activeLanguage.compareTo("ko") == 0) {

			if(word.length() >= MAX_WORD_LENGTH_KOREAN) {
				word = word.substring(0, MAX_WORD_LENGTH_KOREAN-1);
			}

			//Perform spell check.
			if ( Hunspell.spellkor(word)==0) {
				return true;
			}
		} else {
			if (word.length() >= MAX_WORD_LENGTH) {
				word = word.substring(0, MAX_WORD_LENGTH - 1);
			}

			if (Hunspell.spell(word) == 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Provide correction suggestions for a given word
	 *
	 * @param word
	 *            the word to be corrected
	 * @return a String[] of corrections (can be null)
	 */
	public static String[] suggest(String word) {
		//Sanity checks
		if (word.length() == 0) return null;

		// Returns null for an empty word or when no language is active.
		if(activeLanguage == null) return null;

		//Overly long words are truncated before being passed to Hunspell.
		final int MAX_WORD_LENGTH = 100;
		final int MAX_WORD_LENGTH_KOREAN = 30;

		//Send to Hunspell
		if (activeLanguage.compareTo("ko") == 0) {
			if (word.length() >= MAX_WORD_LENGTH_KOREAN) {
				word = word.substring(0, MAX_WORD_LENGTH_KOREAN - 1);
			}
			return Hunspell.suggestkor(word);
		} else {
			if (word.length() >= MAX_WORD_LENGTH) {
				word = word.substring(0, MAX_WORD_LENGTH - 1);
			}
			return Hunspell.suggest(word);
		}
	}

	/**
	 * Reads a file containing one word per line
	 *
	 * @param strFileName
	 *            the file name
	 * @return an ArrayList of all lines in the file (empty if the file does not exist, null on read error)
	 */
	public static ArrayList readLines(String strFileName) {

		BufferedReader in = null;
		int nIndex;

		// Checks if the specified file exists
		File fEntry = new File(strFileName);

		ArrayList<String> nData = new ArrayList<String>();

		// A missing file yields an empty list, not null. Null is returned only on a read error,
		// which is why callers test for null.
		if (fEntry.exists()) {
			try {
				// Read the contents
				Reader fReader = new FileReader(fEntry);

				in = new BufferedReader(fReader);
				String strLine;

				//Bulk of the function starts here
				while ((strLine = in.readLine()) != null) {
					nData.add(strLine);
				}

				//Close the readers
				fReader.close();
				in.close();

				for (nIndex = 0; nIndex < nData.size(); nIndex++) {
				}
			} catch (FileNotFoundException fnfe) {
				fnfe.printStackTrace();
				return null;
			} catch (IOException ioe) {
				ioe.printStackTrace();
				IoUtil.closeQuietly(in);
				return null;
			}
		}

		return nData;
	}

	/**
	 * This is the function that does everything from spell checking to language detection. The only thing that the end user has to
	 * do is pass the string for which spell checking is to be performed.
	 *
	 * @param word the word for which spell check has to be done
	 * @return an integer value indicating whether the operation was a success
	 *
	 * Return values
	 * 1 if the word is not present in the dictionary
	 * 0 if the word is accepted by the spell check
	 * Any other integer indicates failure
	 */
	public static int checkWordAuto(String word) {
		// This local shadows the static field, so the result does not depend on the previously
		// active language.
		String activeLanguage = guessLanguage(word);

		//Initiating checks
		return checkWordInLanguage(word, activeLanguage);
	}

	/**
	 * Loads or switches dictionaries as a side effect. An empty word makes guessLanguage return
	 * null, so setLanguage fails with -5.
	 */
	public static int checkWordInLanguage(String word, String activeLanguage) {
		//Error handling
		if(activeLanguage == null) {
			activeLanguage = guessLanguage(word);
		}

		//Initiating checks
		int status = setLanguage(activeLanguage);

		if (status != 0) {
			//Fail
			if (activeLanguage != null) lastFailedLanguage = activeLanguage;
			//Signal error
			return status;
		}

		//JNI call to check spelling
		boolean result = spellCheck(word);

		// Determine status to send back
		if (result == true) {
			// Win
			return 0;
		}
		else {
			// Lose
			return 1;
		}
	}

	/**
	 * Only the first character decides. Every non-Hangul character falls back to en-US. An empty
	 * word throws here; guessLanguage filters it out first.
	 */
	public static String detectLanguage(String word) {
		//Check the input script family
		char wordCharacter = word.charAt(0);

		if (isHangul(wordCharacter)) return "ko";
		else if (isLatin(wordCharacter)) return "en-US"; //TODO: This has to be made more specific



		// Unknown/unsupported
		return "en-US";
	}

	/* Returns an array of all languages that are currently available */
	public static Vector getAvailableLanguages() {
		Vector<String> availableLanguages = new Vector<String>();

		//Loop through all language files
		for(int inputIndex = 0; inputIndex < DictionaryConfig.languageCodes.length; inputIndex++) {
			String affixPath = dictionaryDir + "/" + DictionaryConfig.languageCodes[inputIndex] + DictionaryConfig.affixExtension;
			String dictPath = dictionaryDir + "/" + DictionaryConfig.languageCodes[inputIndex] + DictionaryConfig.dictExtension;

			File affixFile = new File(affixPath);
			File dictFile = new File(dictPath);

			//Check for file existence
			if (affixFile.exists() && dictFile.exists())
			{
				// Adds display names, not codes, which relies on languageNames and languageCodes
				// sharing indices.
				availableLanguages.add(DictionaryConfig.languageNames[inputIndex]);
			}
		}

		return availableLanguages;
	}

	/**
	 * Determines what family of languages the word belongs to.
	 * @param word The word whose language has to be guessed
	 * @return The ISO language code of the language that was detected, null for any error
	 */
	public static String guessLanguage(String word) {
		if(word == null || word.equals("")) {
			return null;
		}

		return detectLanguage(word);
	}

	/**
	 * Checks whether the character is part of the Latin writing system
	 * @param characterToConvert A character
	 * @return true if the incoming character is in the Basic Latin block
	 */
	public static boolean isLatin(char characterToConvert) {
		Character.UnicodeBlock characterBlock = Character.UnicodeBlock.of(characterToConvert);

		// Only U+0000 to U+007F count, so an accented letter such as é is not treated as Latin.
		if(characterBlock == Character.UnicodeBlock.BASIC_LATIN) {
			return true;
		}

		return false;
	}

	public static boolean isHangul(char characterToConvert) {
		Character.UnicodeBlock characterBlock = Character.UnicodeBlock.of(characterToConvert);

		// Hangul blocks outside these three, such as the extended jamo blocks, return false.
		if(characterBlock == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
				|| characterBlock == Character.UnicodeBlock.HANGUL_JAMO
				|| characterBlock == Character.UnicodeBlock.HANGUL_SYLLABLES) {
			return true;
		}

		return false;
	}

	/**
	 * Checks if a particular Korean dictionary is already loaded
	 * @return true if a Korean dictionary is already in memory
	 */
	public static boolean isKoreanLoaded() {
		// koreanLanguage is only ever set to "ko" or null.
		if(koreanLanguage != null && koreanLanguage.compareTo("ko") == 0) {
			return true;
		}

		return false;
	}
}
