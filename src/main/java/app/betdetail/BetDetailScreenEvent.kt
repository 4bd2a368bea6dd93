package app.betdetail

/** What the bet detail screen reports to its view model (BetDetailScreenComposeEvent wraps it). */
enum class BetDetailScreenEvent {
    OnLoadBetDetails,
    OnBackClicked,
    OnErrorButtonClicked,
    OnReportProblemClicked,
}
