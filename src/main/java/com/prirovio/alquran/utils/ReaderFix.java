package com.prirovio.alquran.utils;

/*
 * Fixes Arabic orthography of Quran verses before display.
 * 
 * Arabic type 0 applies the Uthmani script rules, including spacing between
 * characters and around waqf marks; any other type applies the other rule set.
 */
public class ReaderFix {
 
	/**
	 * Each replacement runs over the whole result of the one before, so order matters: later rules
	 * match text that earlier rules produced or already rewrote. A null verse throws a
	 * NullPointerException, and an empty verse comes back empty.
	 */
	public static String fixArabicOrthography(int arabicType, String verse) {
		if (arabicType == 0) {
			// Chained replaceAll calls take regex patterns, so a "$" inside a class alternative
			// means end of input and "$1" in a replacement is a group reference. Plain replace
			// calls match their text literally.
			return verse.replace("\u066e\u0655","\u0626") .replace("\u0640\u0655","\u0626").
						replace("\u0640\u0654","\u0626") .replace("\u0649\u0652","\u064a\u0652").
						replace("\u0649\u0651","\u064a\u0651").replace("\u0649\u0650","\u064a\u0650").
						replace("\u0649\u064f","\u064a\u064f").replace("\u0649\u064e","\u064a\u064e").
						replace("\u0649\u064d","\u064a\u064d").replace("\u0649\u064c","\u064a\u064c").
						replace("\u0649\u064b","\u064a\u064b").replace("\u0649\u0656","\u064a\u0656").
						replace("\u0649\u0670","\u064a\u0670")
						
						.replace("\u0627\u064e\u0644\u064e\u0627", "\u0627\u064e \u0644\u064e\u0627")
						
						.replace("\u06e4\u0624", "\u0653 \u0624")
						.replace("\u0647\u0670\u0653 \u0624\u064f", "\u0647\u0670\u06e4\u0624\u064f")
						.replace("\u0643\u0670\u0653 \u0624\u064f", "\u0643\u0670\u0653\u0640\u0624\u064f")
						.replace("\u06e4\u0621","\u0653\u0621")
						.replace("\u06e4\u0627\u0621", "\u0627\u0653\u0621")
						.replace("\u06e4\u0626", "\u0653\u0626")
						.replaceAll("\u0644\u064e\u0627\u0653\u0621","\u0644\u064e\u0627\u0653 \u0621")
						
						// madda followed by a letter with shadda
						.replaceAll("\u06e4([\u0628-\u063a]|[\u0641-\u064a]|$)\u0651","\u0653$1\u0651")
						.replaceAll("\u06e4 ([\u0628-\u063a]|[\u0641-\u064a]|$)\u0651","\u0653 $1\u0651")
						// insert a space after an alif that follows a letter with harakat
						.replaceAll("([\u0628-\u064a])([\u064b-\u0650]|\u0653|\u0659|\u0670)\u0627([\u064b-\u0650]|\u0653|\u0659|\u0670)([\u0641-\u0646]|\u0637|\u0638|\u06a9|\u0628|\u062a|\u062b)", "$1$2\u0627$3 $4")
						.replaceAll("([\u0628-\u064a])([\u064b-\u065f]|\u0670)\u0627([\u0628-\u0646])", "$1$2\u0627 $3")
						.replaceAll("([\u0628-\u064a])\u0651([\u064b-\u065f]|\u0670)\u0627([\u0628-\u0646])", "$1\u0651$2\u0627 $3")
						.replaceAll("([\u0628-\u064a])([\u064b-\u065f]|\u0670)\u0627([\u064b-\u065f]|\u0670)([\u0628-\u064a])", "$1$2\u0627$3 $4")
						.replaceAll("([\u0628-\u064a])\u06e2([\u064b-\u065f]|\u0670)\u0627([\u0628-\u064a])", "$1\u06e2$2\u0627 $3")
						.replaceAll("([\u0628-\u064a])\u0670\u06e4\u0627([\u064b-\u065f])([\u0628-\u064a])", "$1\u0670\u06e4\u0627$2 $3")
						.replaceAll("([\u0628-\u064a])\u06e2([\u064b-\u0650]|\u0653|\u0659|\u0670)\u0627([\u0641-\u0646]|\u0637|\u0638|\u06a9|\u0628|\u062a|\u062b)", "$1\u06e2$2\u0627 $3")
						
						.replace("\u0671", "\u066d")
						.replace("\u06e2\u0627", "\u0627\u06e2")
						.replace("\u06e0","\u06e1")
						// surround waqf and other marks with a four-per-em space
						.replace("\u06da","\u2005\u06da\u2005")
						.replace("\u061e","\u2005\u061e\u2005")
						.replace("\u06db","\u2005\u06db\u2005")
						.replace("\u06d9","\u2005\u06d9\u2005")
						.replace("\u06d6","\u2005\u06d6\u2005")
						.replace("\u06d7","\u2005\u06d7\u2005")
						.replace("\u06d8","\u2005\u06d8\u2005")
						.replace("\u0617","\u2005\u0617\u2005")
						.replace("\u0616","\u2005\u0616\u2005")
						.replace("\u0604","\u2005\u0604\u2005")
						;
					}
					
			// Any type other than 0 lands here, including negative values. These rules run in order
			// too: the three-mark kaf-lam patterns only match text the shorter ones left alone,
			// because a tatweel already inserted breaks the kaf-lam adjacency.
			return verse.replace("\u0656","\u064d")
						.replace("\u0657","\u064b")
						// insert a tatweel between kaf and lam before an alif
						.replaceAll("\u0643([\u064b-\u065f]|\u0670)\u0644([\u0627]|[\u0622]|[\u0623]|[\u0671])", "\u0643$1\u0640\u0644$2")
						.replaceAll("\u0643([\u064b-\u065f]|\u0670)\u0644([\u064b-\u065f]|\u0670)([\u0627]|[\u0622]|[\u0623]|[\u0671])", "\u0643$1\u0640\u0644$2$3")
						.replaceAll("\u0643([\u064b-\u065f]|\u0670)\u0644([\u064b-\u065f]|\u0670)([\u064b-\u065f]|\u0670)([\u0627]|[\u0622]|[\u0623]|[\u0671])", "\u0643$1\u0640\u0644$2$3$4")
						.replaceAll("\u0643([\u064b-\u065f]|\u0670)([\u064b-\u065f]|\u0670)\u0644([\u0627]|[\u0622]|[\u0623]|[\u0671])", "\u0643$1$2\u0640\u0644$3")
						.replaceAll("\u0643([\u064b-\u065f]|\u0670)([\u064b-\u065f]|\u0670)\u0644([\u064b-\u065f]|\u0670)([\u0627]|[\u0622]|[\u0623]|[\u0671])", "\u0643$1$2\u0640\u0644$3$4")
						.replaceAll("\u0643([\u064b-\u065f]|\u0670)([\u064b-\u065f]|\u0670)\u0644([\u064b-\u065f]|\u0670)([\u064b-\u065f]|\u0670)([\u0627]|[\u0622]|[\u0623]|[\u0671])", "\u0643$1$2\u0640\u0644$3$4$5")
						.replace("\u06ed", "\u06e2")
						// change fatha+waw+dagger alif to fatha+dagger alif+waw
						.replaceAll("([\u0621-\u0626\u0628-\u064a])\u064e\u0648\u0670","$1\u064e\u0670\u0648")
						
						.replace("\u0655\u0650", "\ufd5a")
						.replace("\u0655\u064d", "\ufd5b")
						.replace("\u0640\u0654", "\u0626")
						.replace("\u0644\u0650\u064a\u064e\u0633\u064f\u0626\u064f\u0648", "\u0644\u0650\u064a\u064e\u0633\u064f\u0640\u0654\u064f\u0648")
						;
						
	}

}
