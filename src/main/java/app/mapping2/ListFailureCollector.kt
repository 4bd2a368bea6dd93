package app.mapping2

public class ListFailureCollector(
	internal val list: ArrayList<MappingFailure>,
) : FailureReporter {
	/**
	 * Keeps every failure in the order it was reported, including duplicates.
	 */
	override fun report(failure: MappingFailure) {
		list.add(failure)
	}
}
