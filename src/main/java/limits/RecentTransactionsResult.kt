package limits

/** How the recent transactions dialog closed: its close button, or the responsible gaming button. */
enum class RecentTransactionsResult { DISMISSED, RESPONSIBLE_GAMBLING_CLICKED }
