package app.session

/**
 * Data collection status of the performance and crash reporting SDKs, together with the
 * session sampling rate.
 *
 * @param performance Data collection state of the performance SDK.
 * @param crashlytics Data collection state of the crash reporting SDK.
 * @param sessionSamplingRate The session events sampling rate.
 */
internal data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
) {
    /** Returns the data collection status assuming all data collection SDKs are not installed. */
    constructor() :
            this(
                performance = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
                crashlytics = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
                sessionSamplingRate = 1.0
            )
}
