// Stand-in for an R8-merged SDK marker interface that CallbackHub and MultiModeHandler both implement.
package app.tasks;

public interface ConfigurableSource {
}
