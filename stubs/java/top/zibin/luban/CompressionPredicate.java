// Stand-in for Luban's CompressionPredicate (not served): only what the app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
