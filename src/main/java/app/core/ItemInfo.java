package app.core;

/**
 * What a source tells a pool about its items beside their size (nothing the pools read yet).
 */
public class ItemInfo {
}
