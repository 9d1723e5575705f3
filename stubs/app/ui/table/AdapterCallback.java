package app.ui.table;

/**
 * Stand-in for the table library's table contract, which the table view implements; the app
 * calls none of its members.
 */
public interface AdapterCallback {
}
