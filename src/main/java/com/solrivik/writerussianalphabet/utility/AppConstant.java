/*
 * Holds the app's fixed lookup tables: drawable resource ids and strings for Russian capital
 * letters, small letters and numbers, plus content identifiers. Arrays within one category are
 * parallel, so one index picks a glyph image, its line-stroke and dotted-stroke tracing images,
 * its printed character, its pronunciation text and its sound text. Capital arrays hold 30
 * entries, small-letter arrays 33 and number arrays 11. Changing one array in a category without
 * the others would misalign every later index.
 */
package com.solrivik.writerussianalphabet.utility;

import com.solrivik.writerussianalphabet.R;

/**
 * Suppresses the inspection that suggests narrowing the visibility of these public static members.
 */
@SuppressWarnings("WeakerAccess")
public class AppConstant {

    /**
     * Five drawables in fixed order, so any index into this array must lie in 0 to 4.
     */
    public static final int[] STROKE_IMAGE = {R.drawable.edit_one, R.drawable.edit_two, R.drawable.edit_three, R.drawable.edit_four, R.drawable.edit_five};

    /**
     * Seven identifier strings, each the lowercase form of its constant's name; any string
     * comparison sees these values, not the constant names.
     */
    public static final String CURSIVE_F1_ABC_CAPS = "cursive_f1_abc_caps";
    public static final String CURSIVE_F1_ABC_SMALL = "cursive_f1_abc_small";
    public static final String CURSIVE_F2_ABC_CAPS = "cursive_f2_abc_caps";
    public static final String CURSIVE_F2_ABC_SMALL = "cursive_f2_abc_small";
    public static final String ABC_CAPS = "abc_caps";
    public static final String ABC_SMALL = "abc_small";
    public static final String NUMBERS = "numbers";

    /**
     * Line-stroke images for the 30 capital letters in alphabet order from А to Я; index 6 is Ё
     * and index 10 is Й, matching upperCasePrintedDesc.
     */
    public static final int[] abcCapsLineStroke = {R.drawable.line_stroke_caps_a, R.drawable.line_stroke_caps_be, R.drawable.line_stroke_caps_ve,
            R.drawable.line_stroke_caps_ge, R.drawable.line_stroke_caps_de, R.drawable.line_stroke_caps_ye,
            R.drawable.line_stroke_caps_yo, R.drawable.line_stroke_caps_zhe, R.drawable.line_stroke_caps_ze,
            R.drawable.line_stroke_caps_ee, R.drawable.line_stroke_caps_ee_kratkoye, R.drawable.line_stroke_caps_ka, R.drawable.line_stroke_caps_el,
            R.drawable.line_stroke_caps_em, R.drawable.line_stroke_caps_en, R.drawable.line_stroke_caps_o,
            R.drawable.line_stroke_caps_pe, R.drawable.line_stroke_caps_er, R.drawable.line_stroke_caps_es,
            R.drawable.line_stroke_caps_te, R.drawable.line_stroke_caps_oo, R.drawable.line_stroke_caps_ef,
            R.drawable.line_stroke_caps_kha, R.drawable.line_stroke_caps_tse, R.drawable.line_stroke_caps_che,
            R.drawable.line_stroke_caps_sha, R.drawable.line_stroke_caps_shcha, R.drawable.line_stroke_caps_e,
            R.drawable.line_stroke_caps_yoo, R.drawable.line_stroke_caps_ya
    };

    /**
     * Dotted-stroke counterparts of abcCapsLineStroke, entry for entry, so switching stroke style
     * keeps the same index.
     */
    public static final int[] abcCapsDottedStroke = {R.drawable.dot_stroke_caps_a, R.drawable.dot_stroke_caps_be, R.drawable.dot_stroke_caps_ve,
            R.drawable.dot_stroke_caps_ge, R.drawable.dot_stroke_caps_de, R.drawable.dot_stroke_caps_ye,
            R.drawable.dot_stroke_caps_yo, R.drawable.dot_stroke_caps_zhe, R.drawable.dot_stroke_caps_ze,
            R.drawable.dot_stroke_caps_ee, R.drawable.dot_stroke_caps_ee_kratkoye, R.drawable.dot_stroke_caps_ka, R.drawable.dot_stroke_caps_el,
            R.drawable.dot_stroke_caps_em, R.drawable.dot_stroke_caps_en, R.drawable.dot_stroke_caps_o,
            R.drawable.dot_stroke_caps_pe, R.drawable.dot_stroke_caps_er, R.drawable.dot_stroke_caps_es,
            R.drawable.dot_stroke_caps_te, R.drawable.dot_stroke_caps_oo, R.drawable.dot_stroke_caps_ef,
            R.drawable.dot_stroke_caps_kha, R.drawable.dot_stroke_caps_tse, R.drawable.dot_stroke_caps_che,
            R.drawable.dot_stroke_caps_sha, R.drawable.dot_stroke_caps_shcha, R.drawable.dot_stroke_caps_e,
            R.drawable.dot_stroke_caps_yoo, R.drawable.dot_stroke_caps_ya
    };


    /**
     * Line-stroke images for the 33 small letters. Positions 0 to 26 match the capital arrays, but
     * positions 27 to 29 hold three letters with no capital entry, so from there on the small
     * index runs three ahead: э is 30 here while Э is 27 in the capital arrays.
     */
    public static final int[] abcSmallLineStroke = {R.drawable.line_stroke_small_a, R.drawable.line_stroke_small_be, R.drawable.line_stroke_small_ve,
           R.drawable.line_stroke_small_ge, R.drawable.line_stroke_small_de, R.drawable.line_stroke_small_ye,
            R.drawable.line_stroke_small_yo, R.drawable.line_stroke_small_zhe, R.drawable.line_stroke_small_ze,
            R.drawable.line_stroke_small_ee, R.drawable.line_stroke_small_ee_kratkoye, R.drawable.line_stroke_small_ka, R.drawable.line_stroke_small_el,
            R.drawable.line_stroke_small_em, R.drawable.line_stroke_small_en, R.drawable.line_stroke_small_o,
            R.drawable.line_stroke_small_pe, R.drawable.line_stroke_small_er, R.drawable.line_stroke_small_es,
            R.drawable.line_stroke_small_te, R.drawable.line_stroke_small_oo, R.drawable.line_stroke_small_ef,
            R.drawable.line_stroke_small_kha, R.drawable.line_stroke_small_tse, R.drawable.line_stroke_small_che,
            R.drawable.line_stroke_small_sha, R.drawable.line_stroke_small_shcha, R.drawable.line_stroke_caps_tviordiy_znak,
            R.drawable.line_stroke_caps_ih, R.drawable.line_stroke_caps_myagkiy_znak, R.drawable.line_stroke_small_e,
            R.drawable.line_stroke_small_yoo, R.drawable.line_stroke_small_ya
    };

    /**
     * Dotted-stroke counterparts of abcSmallLineStroke in the same 33-entry order.
     */
    public static final int[] abcSmallDottedStroke = {R.drawable.dot_stroke_small_a, R.drawable.dot_stroke_small_be, R.drawable.dot_stroke_small_ve,
            R.drawable.dot_stroke_small_ge, R.drawable.dot_stroke_small_de, R.drawable.dot_stroke_small_ye,
            R.drawable.dot_stroke_small_yo, R.drawable.dot_stroke_small_zhe, R.drawable.dot_stroke_small_ze,
            R.drawable.dot_stroke_small_ee, R.drawable.dot_stroke_small_ee_kratkoye, R.drawable.dot_stroke_small_ka, R.drawable.dot_stroke_small_el,
            R.drawable.dot_stroke_small_em, R.drawable.dot_stroke_small_en, R.drawable.dot_stroke_small_o,
            R.drawable.dot_stroke_small_pe, R.drawable.dot_stroke_small_er, R.drawable.dot_stroke_small_es,
            R.drawable.dot_stroke_small_te, R.drawable.dot_stroke_small_oo, R.drawable.dot_stroke_small_ef,
            R.drawable.dot_stroke_small_kha, R.drawable.dot_stroke_small_tse, R.drawable.dot_stroke_small_che,
            R.drawable.dot_stroke_small_sha, R.drawable.dot_stroke_small_shcha, R.drawable.dot_stroke_caps_tviordiy_znak,
            R.drawable.dot_stroke_caps_ih, R.drawable.dot_stroke_caps_myagkiy_znak, R.drawable.dot_stroke_small_e,
            R.drawable.dot_stroke_small_yoo, R.drawable.dot_stroke_small_ya
    };

    /**
     * Line-stroke images for the numbers 0 through 10, so the number n sits at index n.
     */
    public static final int[] numbersLineStroke = {R.drawable.line_stroke_num_0, R.drawable.line_stroke_num_1, R.drawable.line_stroke_num_2,
            R.drawable.line_stroke_num_3, R.drawable.line_stroke_num_4, R.drawable.line_stroke_num_5,
            R.drawable.line_stroke_num_6, R.drawable.line_stroke_num_7, R.drawable.line_stroke_num_8,
            R.drawable.line_stroke_num_9, R.drawable.line_stroke_num_10
    };

    /**
     * Dotted counterparts of numbersLineStroke; index n again shows the number n.
     */
    public static final int[] numbersDottedStroke = {R.drawable.dot_stroke_num_0, R.drawable.dot_stroke_num_1, R.drawable.dot_stroke_num_2,
            R.drawable.dot_stroke_num_3, R.drawable.dot_stroke_num_4, R.drawable.dot_stroke_num_5,
            R.drawable.dot_stroke_num_6, R.drawable.dot_stroke_num_7, R.drawable.dot_stroke_num_8,
            R.drawable.dot_stroke_num_9, R.drawable.dot_stroke_num_10
    };

    /**
     * Printed capital letters, one for each entry of the 30-entry capital image arrays.
     */
    public static final String[] upperCasePrintedDesc = {
            "А", "Б", "В", "Г", "Д", "Е", "Ё", "Ж", "З", "И", "Й",
            "К", "Л", "М", "Н", "О", "П", "Р", "С", "Т", "У",
            "Ф", "Х", "Ц", "Ч", "Ш", "Щ", "Э", "Ю", "Я"
    };

    /**
     * Pronunciation hints for the capitals as bracketed Latin spellings aligned with
     * upperCasePrintedDesc; index 5 pairs Е with [ye].
     */
    public static final String[] upperCaseDesc = {
            "[a]", "[b]", "[v]", "[g]", "[d]", "[ye]", "[yo]", "[zh]", "[z]",
            "[i]", "[ee kratkoyeh]", "[k]", "[l]", "[m]", "[n]", "[o]", "[p]",
            "[r]", "[s]", "[t]", "[u]", "[f]", "[kh]", "[ts]", "[ch]", "[sh]",
            "[shsh']", "[e]", "[yu]", "[ya]"
    };

    /**
     * Printed small letters in the 33-entry order, with ъ, ы and ь at positions 27 to 29.
     */
    public static final String[] lowerCasePrintedDesc = {
            "а", "б", "в", "г", "д", "е", "ё", "ж", "з", "и", "й",
            "к", "л", "м", "н", "о", "п", "р", "с", "т", "у", "ф",
            "х", "ц", "ч", "ш", "щ", "ъ", "ы", "ь", "э", "ю", "я"
    };

    /**
     * Pronunciation hints for the small letters; entries 27 and 29 add an English gloss after the
     * brackets, so not every string ends with a bracket.
     */
    public static final String[] lowerCaseDesc = {
            "[a]", "[b]", "[v]", "[g]", "[d]", "[ye]", "[yo]", "[zh]", "[z]",
            "[i]", "[ee kratkoyeh]", "[k]", "[l]", "[m]", "[n]", "[o]", "[p]",
            "[r]", "[s]", "[t]", "[u]", "[f]", "[kh]", "[ts]", "[ch]", "[sh]",
            "[shsh']", "[tvyordiy znahk] hard sign", "[i]", "[myagkeey znahk] soft sign",
            "[e]", "[yu]", "[ya]"
    };

    /**
     * Transliterated names of the numbers zero to ten, with index n naming n.
     */
    public static final String[] numberSoundDesc = {"nol'", "odin", "dva", "tri", "chetyre", "pyat", "shest", "sem", "vosem", "devyat", "desyat"};

    /**
     * Capital letters again as plain strings, with the same content and order as
     * upperCasePrintedDesc but kept as a separate array.
     */
    public static final String[] abcCapsSound = {
            "А","Б","В","Г","Д","Е","Ё","Ж","З","И","Й",
            "К","Л","М","Н","О","П","Р","С","Т","У",
            "Ф","Х","Ц","Ч","Ш","Щ","Э","Ю","Я"
    };

    /**
     * Small letters as plain strings in the 33-entry order, with the same content as
     * lowerCasePrintedDesc.
     */
    public static final String[] abcSmallSound = {
            "а","б","в","г","д","е","ё","ж","з","и","й",
            "к","л","м","н","о","п","р","с","т","у","ф",
            "х","ц","ч","ш","щ","ъ","ы","ь","э","ю","я"
    };

    /**
     * Decimal digits for 0 through 10 as strings; index 10 holds the two-character "10".
     */
    public static final String[] numberSound = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9","10"
    };

    /**
     * Plain glyph images for the 30 capitals, aligned with the capital stroke arrays.
     */
    public static final int[] abcCaps = {
            R.drawable.caps_a, R.drawable.caps_be, R.drawable.caps_ve,
            R.drawable.caps_ge, R.drawable.caps_de, R.drawable.caps_ye,
            R.drawable.caps_yo, R.drawable.caps_zhe, R.drawable.caps_ze,
            R.drawable.caps_ee, R.drawable.caps_ee_kratkoye, R.drawable.caps_ka, R.drawable.caps_el,
            R.drawable.caps_em, R.drawable.caps_en, R.drawable.caps_o,
            R.drawable.caps_pe, R.drawable.caps_er, R.drawable.caps_es,
            R.drawable.caps_te, R.drawable.caps_oo, R.drawable.caps_ef,
            R.drawable.caps_kha, R.drawable.caps_tse, R.drawable.caps_che,
            R.drawable.caps_sha, R.drawable.caps_shcha, R.drawable.caps_e,
            R.drawable.caps_yoo, R.drawable.caps_ya
    };
    /**
     * Plain glyph images for the 33 small letters, aligned with the small stroke arrays.
     */
    public static final int[] abcSmall = {
            R.drawable.small_a, R.drawable.small_be, R.drawable.small_ve,
            R.drawable.small_ge, R.drawable.small_de, R.drawable.small_ye,
            R.drawable.small_yo, R.drawable.small_zhe, R.drawable.small_ze,
            R.drawable.small_ee, R.drawable.small_ee_kratkoye, R.drawable.small_ka, R.drawable.small_el,
            R.drawable.small_em, R.drawable.small_en, R.drawable.small_o,
            R.drawable.small_pe, R.drawable.small_er, R.drawable.small_es,
            R.drawable.small_te, R.drawable.small_oo, R.drawable.small_ef,
            R.drawable.small_kha, R.drawable.small_tse, R.drawable.small_che,
            R.drawable.small_sha, R.drawable.small_shcha, R.drawable.caps_tviordiy_znak,
            R.drawable.caps_ih, R.drawable.caps_myagkiy_znak, R.drawable.small_e,
            R.drawable.small_yoo, R.drawable.small_ya
    };
    /**
     * Plain glyph images for 0 through 10, so numbers[n] shows the number n.
     */
    public static final int[] numbers = {
            R.drawable.num_0, R.drawable.num_1, R.drawable.num_2,
            R.drawable.num_3, R.drawable.num_4, R.drawable.num_5,
            R.drawable.num_6, R.drawable.num_7, R.drawable.num_8,
            R.drawable.num_9, R.drawable.num_10
    };
}
