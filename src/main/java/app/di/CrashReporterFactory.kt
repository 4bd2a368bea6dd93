package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin singleton for the failure reporter backed by Crashlytics.
 */
class CrashReporterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Koin: failure reporter singleton
        val crashlytics = app.crashlytics.getCrashlytics()
        return app.mapping2.FailureMessageReporter(
            app.mapping2.ReportingFunction(crashlytics),
            app.mapping2.ExceptionReportFunction(crashlytics),
        )
    }
}
