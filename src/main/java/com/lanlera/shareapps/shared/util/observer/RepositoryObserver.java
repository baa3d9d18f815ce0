/*
 * Callback a repository observer gets with a string and an int when user data changes.
 */
package com.lanlera.shareapps.shared.util.observer;

public interface RepositoryObserver
{
    void onUserDataChanged(String str, int i);
}
