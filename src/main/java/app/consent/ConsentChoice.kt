package app.consent

/** The popover ticket dialog's answer: its reject (close) or accept button. */
enum class ConsentChoice { Reject, Accept }
