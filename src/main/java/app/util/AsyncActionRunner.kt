/*
 * Runs suspend actions one at a time. run adds the action to a queue and launches a coroutine in
 * the given scope; that coroutine takes the mutex and polls the queue head, so each job runs the
 * oldest waiting action, which may not be the one its own call added. An atomically replaced
 * Statistics value counts run calls, launched jobs and mutex acquisitions. If a job finds the
 * queue empty, it builds a diagnostic exception from these counters and its timings and records it
 * with Crashlytics instead of running anything.
 */
package app.util

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit.NANOSECONDS
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AsyncActionRunner(private val coroutineScope: CoroutineScope) {
	
	private val mutex = Mutex()
	/**
	 * Immutable snapshots swapped with updateAndGet, so concurrent run calls and jobs never lose
	 * an increment.
	 */
	private val statistics = AtomicReference(Statistics(0, 0, 0))
	private val actionQueue = ConcurrentLinkedQueue<AsyncAction>()
	
	fun run(action: suspend () -> Unit) {
		// A monotonic timestamp that appears only in the diagnostic message.
		val calledAfter = System.nanoTime().toDuration(NANOSECONDS)
		
		// Snapshot taken right after counting this call; e.g. Statistics(3, 2, 2) means one
		// earlier job had not started yet.
		val statisticsBeforeJobLaunch = statistics.updateAndGet(RunCountIncrementer())
		
		// Queued before the launch so that the job's poll can find an action.
		actionQueue.add(ActionWrapper(action))
		
		// Counts how often this one job body started, for the diagnostic message.
		val amountOfTimesStarted = AtomicInteger(0)
		
		coroutineScope.launch {
			val startedAfter = System.nanoTime().nanoseconds
			
			amountOfTimesStarted.incrementAndGet()
			
			statistics.updateAndGet {
				it.copy(jobsLaunched = it.jobsLaunched+1)
			}
			
			// The lock keeps actions from overlapping and makes poll plus invoke one step;
			// withLock releases it even if the action throws.
			mutex.withLock(owner = null) {
				statistics.updateAndGet {
					it.copy(mutexLocks = it.mutexLocks+1)
				}
				
				// Takes the head of the queue, not necessarily the action added by this run call.
				val asyncAction = actionQueue.poll()
				
				if(asyncAction===null) {
					val exception = AsyncActionRunnerException.build(
						this@AsyncActionRunner, calledAfter,
						statisticsBeforeJobLaunch, startedAfter,
						amountOfTimesStarted.get()
					)
					
					com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception)
					
					// Nothing runs for this job, and the lock is released as the block exits.
					return@withLock
				}
				
				asyncAction.invoke()
			}
		}
	}
	
	// Queued action; each launched job runs one of them while holding the mutex
	private interface AsyncAction {
		suspend operator fun invoke()
	}
	
	/**
	 * Two wrappers are equal only when they hold the same function object.
	 */
	private class ActionWrapper(private val function: suspend () -> Unit) : AsyncAction {
		override suspend fun invoke() = function()
		
		override fun equals(other: Any?)
			= other is AsyncAction && other is ActionWrapper && function==other.function
		
		override fun hashCode() = function.hashCode()
	}
	
	@Suppress("SpellCheckingInspection")
	private class AsyncActionRunnerException(message: String) : RuntimeException(message) {
		
		companion object {
			
			/**
			 * Nests the job timings, the statistics before launch and the current statistics in
			 * indented blocks under a header for the instance.
			 */
			fun build(
				instance: AsyncActionRunner,
				calledAfter: Duration,
				statisticsBeforeJobLaunch: Statistics,
				startedAfter: Duration,
				amountOfTimesStarted: Int,
			) : AsyncActionRunnerException {
				val currentStatistics = instance.statistics.get()
				
				val jobStatistics = """
					started after: ${startedAfter.toString()}
					amount of times started: $amountOfTimesStarted
				""".trimIndent()
				
				val exceptionMessage = """
					called after: ${calledAfter.toString()}
					
					statistics before the job was launched: {
					%s
					}
					
					job {
					%s
					}
				""".trimIndent().format(
					statisticsBeforeJobLaunch.run { this.toString().prependIndent() },
					jobStatistics.prependIndent()
				)
				
				val className = "AsyncActionRunner"
				// The identity hash in hex, in the same form as Object.toString.
				val instanceName = System.identityHashCode(instance).toString(16)
				
				val instanceValues = """
					instance: $className@$instanceName {
					              .coroutineScope = ${instance.coroutineScope},
					              .mutex = ${instance.mutex}
					          }
				""".trimIndent()
				
				val messageFormat = "statistics: {\n%s\n}\n\nrun() call {\n%s\n}"
				
				val message = messageFormat.format(
					currentStatistics.run { this.toString().prependIndent() },
					exceptionMessage.prependIndent()
				)
				
				return AsyncActionRunnerException(instanceValues+"\n\n"+message.prependIndent())
			}
		}
	}
	
	/**
	 * Counters shared by every call on one runner; toString gives one line per counter for the
	 * diagnostic message.
	 */
	data class Statistics(val runCalls: Int, val jobsLaunched: Int, val mutexLocks: Int) {
		
		override fun toString() : String {
			return """
				amount of run() calls: $runCalls
				amount of jobs launched: $jobsLaunched
				amount of mutex locks: $mutexLocks
			""".trimIndent()
		}
	}
}
