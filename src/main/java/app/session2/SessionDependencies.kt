/*
 * Groups the language selection, repository, coroutine scope, hub HttpUrl and failure reporter
 * into one object with read-only public JVM fields.
 */
package app.session2

import app.contract.LanguageSelection
import app.contract.Repository
import app.mapping2.FailureReporter
import okhttp3.HttpUrl
import kotlinx.coroutines.CoroutineScope

public class SessionDependencies(
    @JvmField public val cultureModel: LanguageSelection,
    @JvmField public val userCountryModel: Repository,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val hubUrl: HttpUrl,
    @JvmField public val entityMappingFailureReporter: FailureReporter,
)
