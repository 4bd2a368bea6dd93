package app.navigation5

/** A deeplink's host or path name (belmenix://<key>); printed as its key. */
enum class DestinationName(val key: String) {
    Home("home"), Live("live"), Bets("bets"), MyBets("mybets"), Casino("casino"), LiveCasino("livecasino"),
    Virtuals("virtuals"), Event("event"), LiveEvent("liveevent"), LiveEventOpener("liveeventopener"),
    League("league"), Web("web"), Game("game"), Settings("settings"), Payin("payin"), Payout("payout"),
    Crif("crif"), Mailbox("mailbox"), LanguageSelection("languageselection"), BetsOverview("betsoverview"),
    AccountStatement("accountstatement"), WebView("webview"), Login("login"), Register("register");

    override fun toString(): String = key
}

/** A deeplink's query parameter name; printed as its key. */
enum class ParameterKey(val key: String) {
    SportId("sportId"), Id("id"), Url("url"), PathAndQuery("pathAndQuery"), Bn("bn");

    override fun toString(): String = key
}
