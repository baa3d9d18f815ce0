package com.lanlera.shareapps.shared.util.observer;

/**
 * Holds a set of RepositoryObserver listeners; registerObserver and removeObserver manage it,
 * notifyObservers pushes changes to it.
 */
public interface Subject
{
    // Observers subscribe for updates using this function
    void registerObserver(RepositoryObserver repo);

    // Inform subscribers  when the value changes
    void notifyObservers();

    // Subscribers can cancel their subscription with this function
    void removeObserver(RepositoryObserver repo);
}
