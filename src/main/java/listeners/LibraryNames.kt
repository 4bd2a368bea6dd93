// Invented names of library types in package listeners.
package listeners

/** Play services' task failure listener (onFailure(Exception)), as the merged R8 classes implement it. */
interface FailureListener : com.google.android.gms.tasks.OnFailureListener
