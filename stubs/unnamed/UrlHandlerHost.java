// Stand-in for the ads SDK's URL handler owner, as the library pieces hold it.
package unnamed;

public interface UrlHandlerHost {
}
