// Stand-in for the maker's legacy.bd.util library, which cannot be had: an unchecked failure to complete a task.
package legacy.bd.util;

public class CompletionException extends RuntimeException {
    public CompletionException(String message) {
        super(message);
    }
}
