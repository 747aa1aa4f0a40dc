package app.webpage

/**
 * The pages the web view screen shows: each has its title and its path on the app's server.
 */
sealed class PageItems(val title: String, val path: String) {
    /**
     * path is appended after "/pages/" under the base address; TermsOfUse gives
     * "<baseUrl>/pages/terms-of-use".
     */
    object TermsOfUse : PageItems("Terms of use", "terms-of-use")

    object PrivacyPolicy : PageItems("Privacy policy", "privacy-policy")

    object Faq : PageItems("FAQ", "faq")

    object AboutGetGreen : PageItems("About GetGreen", "about")
}
