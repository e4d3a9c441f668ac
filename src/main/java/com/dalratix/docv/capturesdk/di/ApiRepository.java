/*
 * A final repository type with no members of its own; all behavior comes from BaseRepository.
 */
package com.dalratix.docv.capturesdk.di;

import com.dalratix.docv.capturesdk.common.network.repository.BaseRepository;

public final class ApiRepository extends BaseRepository {}
