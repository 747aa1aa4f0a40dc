// Stand-in for the bug-reporting SDK's data source base (its artifact is not served): the common
// type of the SDK's local and remote data sources, of the items they hold (T) and what their
// operations give back (R). It declares nothing its subclasses must provide.
package app.base;

public abstract class BaseDataSource<T, R> {
}
