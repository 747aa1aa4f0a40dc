/*
 * Maps a Locale to a resource-style tag such as "pt-BR", "de" or "nb-NO", falling back to
 * "default". A static table lists the supported languages and, for a few, their known regions.
 * isSupported checks that table plus a small set of Norwegian codes, and resolveLocaleTag uses
 * both to decide whether a region suffix is kept, replaced by the language's first region, or
 * dropped.
 */
package app.helpers;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {

    /**
     * Supported language codes mapped to their known region codes; only ca, pt and zh have
     * non-empty lists, and every other key maps to an empty list.
     */
    public static final HashMap countriesByLanguage;
    /**
     * Codes handled as Norwegian; "nb" counts as supported only through this set, since it is not
     * a key of countriesByLanguage.
     */
    public static final HashSet languageCodes;

    static {
        countriesByLanguage = new HashMap<>();
        countriesByLanguage.put("en", getCountries("en"));
        countriesByLanguage.put("ar", getCountries("ar"));
        countriesByLanguage.put("cs", getCountries("cs"));
        countriesByLanguage.put("da", getCountries("da"));
        countriesByLanguage.put("de", getCountries("de"));
        countriesByLanguage.put("es", getCountries("es"));
        countriesByLanguage.put("fr", getCountries("fr"));
        countriesByLanguage.put("it", getCountries("it"));
        countriesByLanguage.put("ja", getCountries("ja"));
        countriesByLanguage.put("ko", getCountries("ko"));
        countriesByLanguage.put("nl", getCountries("nl"));
        countriesByLanguage.put("no", getCountries("no"));
        countriesByLanguage.put("pl", getCountries("pl"));
        countriesByLanguage.put("pt", getCountries("pt"));
        countriesByLanguage.put("ru", getCountries("ru"));
        countriesByLanguage.put("sk", getCountries("sk"));
        countriesByLanguage.put("sv", getCountries("sv"));
        countriesByLanguage.put("tr", getCountries("tr"));
        countriesByLanguage.put("zh", getCountries("zh"));
        countriesByLanguage.put("fi", getCountries("fi"));
        countriesByLanguage.put("az", getCountries("az"));
        countriesByLanguage.put("hu", getCountries("hu"));
        countriesByLanguage.put("ca", getCountries("ca"));
        languageCodes = new HashSet<>();
        languageCodes.add("no");
        languageCodes.add("nb");
    }

    /**
     * Returns the regions listed for a language, and the first entry is the fallback used by
     * resolveLocaleTag; unknown codes get Collections.emptyList(), which is immutable, so callers
     * must not add to it.
     */
    public static List<String> getCountries(String language) 
    {
        ArrayList<String> countries = new ArrayList<>();
        switch (language) {
            case "ca":
                countries.add("ES");
                return countries;
            case "pt":
                countries.add("PT");
                countries.add("BR");
                return countries;
            case "zh":
                countries.add("CN");
                countries.add("TW");
                return countries;
            default:
                return Collections.emptyList();
        }
    }

    public static String resolveLocaleTag(Locale locale) 
    {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Any language missing from both tables keeps this value, e.g. Locale("xx") resolves to
        // "default".
        String tag = "default";
        if (isSupported(language)) {
            resolve:
            {
                // Checked before the region table, so "no", which is also a key there, still
                // resolves to "nb-NO" whatever the country.
                if (isSupported(language) && languageCodes.contains(language)) {
                    // Norwegian variants resolve to nb-NO
                    if (language.equals("no") || language.equals("nb")) {
                        language = "nb-NO";
                    } else {
                        language = "default";
                    }
                } else {
                    if (isSupported(language)) {
                        boolean hasNoCountries;
                        if (isSupported(language)) {
                            List countries = (List) countriesByLanguage.get(language);
                            hasNoCountries = countries == null || countries.isEmpty();
                        } else {
                            hasNoCountries = false;
                        }
                        // languages without regional variants are used as they are
                        if (hasNoCountries) {
                            // Leaving the block sets the tag to the bare language, e.g.
                            // Locale("de", "AT") gives "de".
                            break resolve;
                        }
                    }
                    if (isSupported(language)) {
                        List countries;
                        boolean hasCountry = isSupported(language)
                                && (countries = (List) countriesByLanguage.get(language)) != null
                                && countries.contains(country);
                        // An exact known region is kept: Locale("pt", "BR") gives "pt-BR".
                        if (hasCountry) {
                            language = language + "-" + country;
                            break resolve;
                        }
                    }
                    if (isSupported(language)) {
                        List countries;
                        boolean hasCountry = isSupported(language)
                                && (countries = (List) countriesByLanguage.get(language)) != null
                                && countries.contains(country);
                        // An unknown or empty country falls back to the first listed region:
                        // Locale("pt", "AO") gives "pt-PT" and Locale("zh", "HK") gives "zh-CN".
                        if (!hasCountry) {
                            // fall back to the first known region of the language
                            StringBuilder builder = new StringBuilder(language).append("-");
                            List<String> defaultCountries = getCountries(language);
                            language = builder.append(defaultCountries.size() > 0 ? defaultCountries.get(0) : "").toString();
                        } else {
                            language = "default";
                        }
                    } else {
                        language = "default";
                    }
                }
            }
            tag = language;
        }

        return tag;
    }

    /**
     * True for any key of countriesByLanguage or any code in languageCodes; the lookup is
     * case-sensitive, so "PT" is not supported.
     */
    public static boolean isSupported(String language) {
        return LocaleUtils.countriesByLanguage.containsKey(language) || LocaleUtils.languageCodes.contains(language);
    }
}
