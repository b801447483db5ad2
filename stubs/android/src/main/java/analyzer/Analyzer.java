/* Stand-in for the closed one-key-login SDK's analyzer, which the facade can create. */
package analyzer;

public class Analyzer {
}
