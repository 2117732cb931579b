package io.maker.makerio.Electronics.seriesparallel;

/**
 * Elements connection type
 */
enum Connection {IN_SERIES, IN_PARALLEL}
